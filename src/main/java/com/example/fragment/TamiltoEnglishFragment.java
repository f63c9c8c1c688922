/*
 * Reuses the whole English-Tamil screen and changes only the two hooks it overrides: the title,
 * and which search query the inherited helper runs.
 */
package com.example.fragment;

import android.content.Context;

import com.app.dictionary.db.DBUtils;
import com.app.dictionary.model.EnglishtoTamil;

import java.util.ArrayList;

/**
 * The dictionary screen of EnglishtoTamilFragment, searching by the Tamil word.
 */
public class TamiltoEnglishFragment extends EnglishtoTamilFragment {

	/**
	 * The platform re-creates fragments through a public no-argument constructor.
	 */
	public TamiltoEnglishFragment() {

	}

	public TamiltoEnglishFragment(Context context, DBUtils db, String mScreenType) {
		super(context, db, mScreenType);
	}

	@Override
	protected String getTitle() {
		return "Tamil - English";
	}

	@Override
	protected ArrayList<EnglishtoTamil> searchKeywords(String keyword) {
		return mDBEnglishtoTamil.searchTamiltoEnglishKeywords(keyword);
	}
}
