/*
 * Holds one category name in six languages: English, Tamil, Telugu, Malayalam, Hindi and Kannada.
 * Each is an independent string field with its own getter and setter. Nothing links or checks the
 * values, and any unset field reads null.
 */
package com.app.dictionary.model;

public class GetCategories {
	private String ENGLISH;
	private String TAMIL;
	private String TELUGU;
	private String MALAYALAM;
	private String HINDI;
	private String KANNADAM;

	public String getENGLISH() {
		return ENGLISH;
	}

	public void setENGLISH(String eNGLISH) {
		ENGLISH = eNGLISH;
	}

	public String getTAMIL() {
		return TAMIL;
	}

	public void setTAMIL(String tAMIL) {
		TAMIL = tAMIL;
	}

	public String getTELUGU() {
		return TELUGU;
	}

	public void setTELUGU(String tELUGU) {
		TELUGU = tELUGU;
	}

	public String getMALAYALAM() {
		return MALAYALAM;
	}

	public void setMALAYALAM(String mALAYALAM) {
		MALAYALAM = mALAYALAM;
	}

	public String getHINDI() {
		return HINDI;
	}

	public void setHINDI(String hINDI) {
		HINDI = hINDI;
	}

	public String getKANNADAM() {
		return KANNADAM;
	}

	public void setKANNADAM(String kANNADAM) {
		KANNADAM = kANNADAM;
	}

}
