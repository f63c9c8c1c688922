/*
 * Plain bean holding one question's five strings, each null until set. The answer is stored apart
 * from the options, so nothing here ties it to option1, option2 or option3; matching them is left
 * to whoever reads the object.
 */
package com.app.dictionary.model;

/**
 * One quiz question with its answer and three options, as the quiz tables hold them.
 */
public class GetArticles {
	private String question;
	private String answer;
	private String option1;
	private String option2;
	private String option3;

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getOption1() {
		return option1;
	}

	public void setOption1(String option1) {
		this.option1 = option1;
	}

	public String getOption2() {
		return option2;
	}

	public void setOption2(String option2) {
		this.option2 = option2;
	}

	public String getOption3() {
		return option3;
	}

	public void setOption3(String option3) {
		this.option3 = option3;
	}
}
