package com.example.fragment;

import android.content.Context;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.app.dictionary.db.DBAdministration;
import com.app.dictionary.db.DBAgriculture;
import com.app.dictionary.db.DBAnthropology;
import com.app.dictionary.db.DBAstronomy;
import com.app.dictionary.db.DBBanking;
import com.app.dictionary.db.DBBiology;
import com.app.dictionary.db.DBChemistry;
import com.app.dictionary.db.DBEconomics;
import com.app.dictionary.db.DBEngineering;
import com.app.dictionary.db.DBEnvironmental;
import com.app.dictionary.db.DBEpigraphy;
import com.app.dictionary.db.DBFishVariety;
import com.app.dictionary.db.DBFisheries;
import com.app.dictionary.db.DBGeneralMedicine;
import com.app.dictionary.db.DBGeology;
import com.app.dictionary.db.DBHistory;
import com.app.dictionary.db.DBHomeScience;
import com.app.dictionary.db.DBInformation;
import com.app.dictionary.db.DBLaw;
import com.app.dictionary.db.DBLinguistics;
import com.app.dictionary.db.DBMaths;
import com.app.dictionary.db.DBPhilosophy;
import com.app.dictionary.db.DBPhysics;
import com.app.dictionary.db.DBPolitics;
import com.app.dictionary.db.DBPsychology;
import com.app.dictionary.db.DBSociology;
import com.app.dictionary.db.DBStatistics;
import com.app.dictionary.db.DBVatenary;
import com.app.dictionary.model.TechnicalDictionary;

import java.io.File;
import java.util.ArrayList;

/**
 * This fragment shows the terms of one category database, chosen by mChildPosition. It loads more
 * rows as the list is scrolled to its end and offers a search within the same category. The
 * category list and the search result list share one place on screen, and exactly one is visible
 * at a time.
 */
public class TechnicalDictionaryFragment extends Fragment {

	/**
	 * These are the rows behind the category list, growing one appended batch at a time as the
	 * user scrolls. The scroll loader compares its size with the last visible position and uses
	 * the adapter's count as the next fetch argument. It therefore depends on this list and the
	 * adapter holding the same number of rows.
	 */
	private ArrayList<TechnicalDictionary> getTechnicalDict = new ArrayList<TechnicalDictionary>();
	private Context mContext;
	public CategoryAdapter mCategoryAdapter;
	private ListView mCategoriesList;
	private ListView mCategoriesSearchList;
	private int mChildPosition;
	private EditText mEditTextSearch;
	private LinearLayout mSearchButton;
	private TextView mTxt_NotFound;
	public CategorySearchAdapter mCategorySearchAdapter;
	/**
	 * Each search replaces this field with the list the category database returns, so the object
	 * it refers to changes from search to search.
	 */
	private ArrayList<TechnicalDictionary> searchList = new ArrayList<TechnicalDictionary>();
	private DBAdministration dbAdministartion;
	private DBAgriculture dbAgriculture;
	private DBAnthropology dbAnthropology;
	private DBAstronomy dbAstronomy;
	private DBBanking dbBanking;
	private DBBiology dbBiology;
	private DBChemistry dbChemistry;
	private DBEconomics dbEconomics;
	private DBEngineering dbEngineering;
	private DBEnvironmental dbEnvironmental;
	private DBEpigraphy dbEpigraphy;
	private DBFisheries dbFisheries;
	private DBFishVariety dbFishVariety;
	private DBGeneralMedicine dbGeneralMedicine;
	private DBGeology dbGeology;
	private DBHistory dbHistory;
	private DBHomeScience dbHomeScience;
	private DBInformation dbInformation;
	private DBLaw dbLaw;
	private DBLinguistics dbLinguistics;
	private DBMaths dbMaths;
	private DBPhilosophy dbPhilosophy;
	private DBPhysics dbPhysics;
	private DBPolitics dbPolitics;
	private DBPsychology dbPsychology;
	private DBSociology dbSociology;
	private DBStatistics dbStatistics;
	private DBVatenary dbVatenary;

	/**
	 * This wires the search button, the search field and the category list scroll. It dereferences
	 * mSearchButton, mEditTextSearch and mCategoriesList at once, and the callbacks use mContext
	 * and both adapters. All of these must be assigned before it is called.
	 */
	private void onClick() {
		mSearchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The text is read when the button is pressed, not as it is typed. Typing only
				// matters to the TextWatcher when the field becomes empty.
				String mSearchText = mEditTextSearch.getText().toString();
				// Only an empty string counts as cleared. Text made of spaces still goes through
				// the search path.
				if (mSearchText.length() == 0) {
					searchList.clear();
					mTxt_NotFound.setVisibility(View.GONE);
					mCategoriesSearchList.setVisibility(View.GONE);
					mCategoriesList.setVisibility(View.VISIBLE);
					mCategoryAdapter.notifyDataSetChanged();
				} else {
					// The result list is made visible before the query runs. If nothing is found,
					// the check after the chain hides it again.
					mTxt_NotFound.setVisibility(View.GONE);
					mCategoriesList.setVisibility(View.GONE);
					mCategoriesSearchList.setVisibility(View.VISIBLE);
					String query = mSearchText;
					// escape single quotes for the SQL search
					if (query.contains("'")) {
						// Each single quote becomes two, so O'Neil becomes O''Neil and the quote
						// cannot end a quoted SQL string early.
						query = query.replace("'", "''");
					}
					// mChildPosition picks one of 28 categories, 0 through 27, in the same order
					// as the onScroll chain below. Each branch here assigns the db field that
					// onScroll later reads for the same position, so both chains must keep that
					// order. A value outside 0–27 matches no branch, and searchList keeps its
					// previous contents.
					if (mChildPosition == 0) {
						// The query runs only if this category's .sqlite file exists at this path.
						// If the file is absent, nothing is queried, searchList keeps the earlier
						// results, and the check after the chain acts on those.
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "administration.sqlite");
						if (mFileAdministrtion.exists()) {
							// The field is assigned here on each search for this category. The
							// same field is read by the onScroll branch for position 0.
							dbAdministartion = DBAdministration.getInstance(mContext);
							// The old list object is emptied before the field is pointed at the
							// list the search returns. Anything still holding the old object sees
							// it empty.
							searchList.clear();
							searchList = dbAdministartion.searchTechnicalDictionary(query);
							// An empty result skips this notify. The check after the chain then
							// hides the result list and shows mTxt_NotFound instead.
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 1) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "agriculture.sqlite");
						if (mFileAdministrtion.exists()) {
							dbAgriculture = DBAgriculture.getInstance(mContext);
							searchList.clear();
							searchList = dbAgriculture.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 2) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "anthropology.sqlite");
						if (mFileAdministrtion.exists()) {
							dbAnthropology = DBAnthropology.getInstance(mContext);
							searchList.clear();
							searchList = dbAnthropology.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 3) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "astronomy.sqlite");
						if (mFileAdministrtion.exists()) {
							dbAstronomy = DBAstronomy.getInstance(mContext);
							searchList.clear();
							searchList = dbAstronomy.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 4) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "banking.sqlite");
						if (mFileAdministrtion.exists()) {
							dbBanking = DBBanking.getInstance(mContext);
							searchList.clear();
							searchList = dbBanking.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 5) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "biology.sqlite");
						if (mFileAdministrtion.exists()) {
							dbBiology = DBBiology.getInstance(mContext);
							searchList.clear();
							searchList = dbBiology.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 6) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "chemistry.sqlite");
						if (mFileAdministrtion.exists()) {
							dbChemistry = DBChemistry.getInstance(mContext);
							searchList.clear();
							searchList = dbChemistry.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 7) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "economics.sqlite");
						if (mFileAdministrtion.exists()) {
							dbEconomics = DBEconomics.getInstance(mContext);
							searchList.clear();
							searchList = dbEconomics.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 8) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "engineering_and_technology.sqlite");
						if (mFileAdministrtion.exists()) {
							dbEngineering = DBEngineering.getInstance(mContext);
							searchList.clear();
							searchList = dbEngineering.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 9) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "environmental_science.sqlite");
						if (mFileAdministrtion.exists()) {
							dbEnvironmental = DBEnvironmental.getInstance(mContext);
							searchList.clear();
							searchList = dbEnvironmental.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 10) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "epigraphy.sqlite");
						if (mFileAdministrtion.exists()) {
							dbEpigraphy = DBEpigraphy.getInstance(mContext);
							searchList.clear();
							searchList = dbEpigraphy.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 11) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "fish_variety.sqlite");
						if (mFileAdministrtion.exists()) {
							dbFishVariety = DBFishVariety.getInstance(mContext);
							searchList.clear();
							searchList = dbFishVariety.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 12) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "fisheries.sqlite");
						if (mFileAdministrtion.exists()) {
							dbFisheries = DBFisheries.getInstance(mContext);
							searchList.clear();
							searchList = dbFisheries.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 13) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "general_medicine.sqlite");
						if (mFileAdministrtion.exists()) {
							dbGeneralMedicine = DBGeneralMedicine.getInstance(mContext);
							searchList.clear();
							searchList = dbGeneralMedicine.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 14) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "geology.sqlite");
						if (mFileAdministrtion.exists()) {
							dbGeology = DBGeology.getInstance(mContext);
							searchList.clear();
							searchList = dbGeology.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 15) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "history.sqlite");
						if (mFileAdministrtion.exists()) {
							dbHistory = DBHistory.getInstance(mContext);
							searchList.clear();
							searchList = dbHistory.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 16) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "home_science.sqlite");
						if (mFileAdministrtion.exists()) {
							dbHomeScience = DBHomeScience.getInstance(mContext);
							searchList.clear();
							searchList = dbHomeScience.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 17) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "information_technology.sqlite");
						if (mFileAdministrtion.exists()) {
							dbInformation = DBInformation.getInstance(mContext);
							searchList.clear();
							searchList = dbInformation.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 18) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "law.sqlite");
						if (mFileAdministrtion.exists()) {
							dbLaw = DBLaw.getInstance(mContext);
							searchList.clear();
							searchList = dbLaw.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 19) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "linguistics.sqlite");
						if (mFileAdministrtion.exists()) {
							dbLinguistics = DBLinguistics.getInstance(mContext);
							searchList.clear();
							searchList = dbLinguistics.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 20) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "mathematics.sqlite");
						if (mFileAdministrtion.exists()) {
							dbMaths = DBMaths.getInstance(mContext);
							searchList.clear();
							searchList = dbMaths.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 21) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "philosophy.sqlite");
						if (mFileAdministrtion.exists()) {
							dbPhilosophy = DBPhilosophy.getInstance(mContext);
							searchList.clear();
							searchList = dbPhilosophy.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 22) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "physics.sqlite");
						if (mFileAdministrtion.exists()) {
							dbPhysics = DBPhysics.getInstance(mContext);
							searchList.clear();
							searchList = dbPhysics.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 23) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "politics.sqlite");
						if (mFileAdministrtion.exists()) {
							dbPolitics = DBPolitics.getInstance(mContext);
							searchList.clear();
							searchList = dbPolitics.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 24) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "psychology.sqlite");
						if (mFileAdministrtion.exists()) {
							dbPsychology = DBPsychology.getInstance(mContext);
							searchList.clear();
							searchList = dbPsychology.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 25) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "sociology.sqlite");
						if (mFileAdministrtion.exists()) {
							dbSociology = DBSociology.getInstance(mContext);
							searchList.clear();
							searchList = dbSociology.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 26) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "statistics.sqlite");
						if (mFileAdministrtion.exists()) {
							dbStatistics = DBStatistics.getInstance(mContext);
							searchList.clear();
							searchList = dbStatistics.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 27) {
						// The last category, position 27, follows the same steps as the others,
						// reading its own database file.
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "vatenary_science.sqlite");
						if (mFileAdministrtion.exists()) {
							dbVatenary = DBVatenary.getInstance(mContext);
							searchList.clear();
							searchList = dbVatenary.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					}
					// This runs after every category branch, including when no branch matched or
					// the file was missing. In those cases searchList still holds what the
					// previous search left.
					if (searchList.size() == 0) {
						mCategoriesSearchList.setVisibility(View.GONE);
						mTxt_NotFound.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		mEditTextSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Clearing the field restores the category list right away, without the search
				// button. Unlike the button's empty-text path, this does not clear searchList or
				// hide mTxt_NotFound.
				if (s.toString().length() == 0) {
					mCategoriesSearchList.setVisibility(View.GONE);
					mCategoriesList.setVisibility(View.VISIBLE);
					mCategoryAdapter.notifyDataSetChanged();
					// Focus is kept on the field while the soft keyboard is dismissed. A flags
					// value of 0 asks for the keyboard to be hidden however it was shown.
					mEditTextSearch.requestFocus();
					InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(mEditTextSearch.getWindowToken(), 0);
				}
			}
		});
		// This handles paging the category list. Each branch fetches from the db field of the
		// category matching mChildPosition and applies its own row limit.
		mCategoriesList.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// This is one past the index of the last visible row. For example,
				// firstVisibleItem 40 and visibleItemCount 10 give 50, which equals a
				// totalItemCount of 50 once the final row is on screen.
				int last_item = firstVisibleItem + visibleItemCount;
				// This listener can run before mCategoryAdapter is set. Every branch below calls
				// getCount on it.
				if (mCategoryAdapter != null) {
					if (mChildPosition == 0) {
						// Without these checks, an empty list would give 0 >= 0 and start a fetch
						// before anything is shown.
						if (last_item > 0 && totalItemCount > 0) {
							// Another batch is fetched only when all three hold: the last row is
							// on screen, the adapter still holds no more than this branch's limit,
							// and the visible end equals getTechnicalDict's size. The limit is
							// inclusive, so with exactly 8261 rows one more fetch still runs, and
							// with 8262 none does. After a non-empty addAll the size grows past
							// last_item, so later callbacks at the same scroll position do not
							// fetch again until the user reaches the new end. An empty batch
							// leaves the size unchanged, so the test stays true.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 8261 && last_item == getTechnicalDict.size()) {
								// The argument is the adapter's current count plus one. For
								// example, with 50 rows shown the call is getTechnicalDict(51).
								// dbAdministartion is dereferenced here without a null check, so
								// it must be assigned before the list is scrolled to its end.
								getTechnicalDict.addAll(dbAdministartion.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 1) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 14713 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbAgriculture.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 2) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 2939 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbAnthropology.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 3) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 2988 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbAstronomy.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 4) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 13946 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbBanking.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 5) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 7215 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbBiology.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 6) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 5646 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbChemistry.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 7) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 1925 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbEconomics.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 8) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 56203 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbEngineering.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 9) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 4941 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbEnvironmental.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 10) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 807 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbEpigraphy.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 11) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 250 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbFishVariety.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 12) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 3957 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbFisheries.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 13) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 11053 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbGeneralMedicine.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 14) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 7296 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbGeology.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 15) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 2180 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbHistory.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 16) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 40841 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbHomeScience.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 17) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 6793 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbInformation.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 18) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 4808 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbLaw.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 19) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 932 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbLinguistics.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 20) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 6585 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbMaths.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 21) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 1617 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbPhilosophy.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 22) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 7473 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbPhysics.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 23) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 1188 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbPolitics.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 24) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 1195 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbPsychology.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 25) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 1655 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbSociology.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 26) {
						if (last_item > 0 && totalItemCount > 0) {
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 1634 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbStatistics.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 27) {
						if (last_item > 0 && totalItemCount > 0) {
							// The same rule as position 0 applies, with this category's inclusive
							// limit of 8228.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 8228 && last_item == getTechnicalDict.size()) {
								getTechnicalDict.addAll(dbVatenary.getTechnicalDict(mCategoryAdapter.getCount() + 1));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					}
				}
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
		});
	}
}
