package com.example.fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.app.Fragment;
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
import com.app.dictionary.views.MagzterProgress;

import java.io.File;
import java.util.ArrayList;

/**
 * Fragment that lists technical dictionary terms. Each of the 28 categories has its own SQLite
 * file and its own DB helper class, and mChildPosition chooses which one is loaded.
 */
public class TechnicalDictionaryFragment extends Fragment {
    /**
     * There is one helper field per category. Each is assigned only when its category's file
     * exists on the device and stays null otherwise. They are declared in the same order as the
     * mChildPosition branches 0 to 27.
     */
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

    private DBFishVariety dbFishVariety;

    private DBFisheries dbFisheries;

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

    public CategoryAdapter mCategoryAdapter;

    private Context mContext;

    /**
     * List for the category loaded last. A load does not refill this list. It first empties the
     * current list in place, then points the field at the list the helper returns. Code holding a
     * reference to the earlier list object sees it become empty.
     */
    private ArrayList<TechnicalDictionary> getTechnicalDict = new ArrayList<TechnicalDictionary>();

    private MagzterProgress mProgressDialog;

    /**
     * Category index from 0 to 27, matching the branch order in onPostExecute. For example, 0 is
     * administration and 27 is vatenary_science. Any other value loads nothing, but the progress
     * dialog is still dismissed.
     */
    private int mChildPosition;

    
    /**
     * Task whose completion loads the category selected by mChildPosition into getTechnicalDict.
     * To add a category, add a helper field, a branch with the next index and a file name matching
     * the file on disk.
     */
    public class DownloadPdf extends AsyncTask<String, Void, Void> {

    	/**
    	 * AsyncTask runs onPostExecute on the main thread, so the adapter notification and the
    	 * dialog dismissal below happen on the UI thread as they must.
    	 */
    	@Override
    	protected void onPostExecute(Void result) {

    		super.onPostExecute(result);
    		// Loads the category database (under /data/data/<package>/) chosen by
    		// mChildPosition and refreshes the list when it has entries.
    		if (mChildPosition == 0) {
    			// getDataDirectory() is used twice on purpose. With "/data" it builds "/data" +
    			// "/data" + "/" + package + "/administration.sqlite", which gives
    			// "/data/data/<package>/administration.sqlite". Every branch builds its path the
    			// same way and changes only the file name.
    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "administration.sqlite");
    			// If the file is missing, nothing changes for this category. The helper is not
    			// created, the list keeps its previous contents and the adapter is not notified.
    			if (mFileAdministrtion.exists()) {
    				dbAdministartion = DBAdministration
    						.getInstance(mContext);
    				// This empties the previous list object before the field is pointed at the new
    				// result. The old entries are dropped even if the new query returns nothing.
    				getTechnicalDict.clear();
    				// Every branch passes the same argument 0 to getTechnicalDict.
    				getTechnicalDict = dbAdministartion
    						.getTechnicalDict(0);
    				// An empty result skips the adapter notification. The field still holds the
    				// new empty list.
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		} else if (mChildPosition == 1) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "agriculture.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbAgriculture = DBAgriculture
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbAgriculture
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		} else if (mChildPosition == 2) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "anthropology.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbAnthropology = DBAnthropology
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbAnthropology
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		} else if (mChildPosition == 3) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "astronomy.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbAstronomy = DBAstronomy.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbAstronomy.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		} else if (mChildPosition == 4) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "banking.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbBanking = DBBanking.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbBanking.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		} else if (mChildPosition == 5) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "biology.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbBiology = DBBiology.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbBiology.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		} else if (mChildPosition == 6) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "chemistry.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbChemistry = DBChemistry.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbChemistry.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		} else if (mChildPosition == 7) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "economics.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbEconomics = DBEconomics.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbEconomics
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 8) {

    			// The file name is longer than the helper class name. The branch index, the helper
    			// and this name must all stay in step when categories are added or reordered.
    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "engineering_and_technology.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbEngineering = DBEngineering
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbEngineering
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 9) {

    			// The file name "environmental_science" differs from the helper name
    			// DBEnvironmental. This string has to match the file on disk, not the class.
    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "environmental_science.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbEnvironmental = DBEnvironmental
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbEnvironmental
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 10) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "epigraphy.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbEpigraphy = DBEpigraphy.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbEpigraphy
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 11) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "fish_variety.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbFishVariety =DBFishVariety.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbFishVariety.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 12) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "fisheries.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbFisheries = DBFisheries.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbFisheries
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 13) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "general_medicine.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbGeneralMedicine =DBGeneralMedicine
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbGeneralMedicine
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 14) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "geology.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbGeology = DBGeology.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbGeology.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 15) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "history.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbHistory = DBHistory.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbHistory.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 16) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "home_science.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbHomeScience = DBHomeScience.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbHomeScience
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 17) {

    			// The file name "information_technology" differs from the helper name
    			// DBInformation. Keep this string matched to the file on disk.
    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "information_technology.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbInformation =DBInformation
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbInformation.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 18) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "law.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbLaw = DBLaw.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbLaw.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 19) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "linguistics.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbLinguistics =DBLinguistics
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbLinguistics
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 20) {

    			// The file name "mathematics" differs from the helper name DBMaths.
    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "mathematics.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbMaths = DBMaths.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbMaths.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 21) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "philosophy.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbPhilosophy = DBPhilosophy
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbPhilosophy
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 22) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/" + mContext.getPackageName() + "/"
    					+ "physics.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbPhysics = DBPhysics.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbPhysics.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 23) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/" + mContext.getPackageName() + "/"
    					+ "politics.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbPolitics = DBPolitics.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbPolitics.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 24) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/" + mContext.getPackageName() + "/"
    					+ "psychology.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbPsychology = DBPsychology.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbPsychology
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 25) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/" + mContext.getPackageName() + "/"
    					+ "sociology.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbSociology = DBSociology.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbSociology.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 26) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/" + mContext.getPackageName() + "/"
    					+ "statistics.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbStatistics = DBStatistics.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbStatistics
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 27) {

    			// The file name keeps the spelling "vatenary_science". Changing the spelling here
    			// without renaming the file would make exists() fail, and this category would
    			// never load.
    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/" + mContext.getPackageName() + "/"
    					+ "vatenary_science.sqlite");
    			if (mFileAdministrtion.exists()) {
    				dbVatenary = DBVatenary.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbVatenary.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		}

    		if (mProgressDialog != null && mProgressDialog.isShowing()) {
    		}
    		// This line is reached for every index, including out-of-range ones and categories
    		// whose file is missing, so the dialog is closed whether or not anything loaded.
    		mProgressDialog.dismiss();
    	}

    }
}
