package com.example.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dictionary.R;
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
import com.app.dictionary.db.DBUtils;
import com.app.dictionary.db.DBVatenary;
import com.app.dictionary.model.TechnicalDictionary;
import com.app.dictionary.views.CustomFillToast;
import com.app.dictionary.views.MagzterProgress;
import java.util.ArrayList;

/**
 * Fragment for one technical dictionary category. Its position, screen type and title survive
 * recreation only through the saved-state bundle.
 */
public class TechnicalDictionaryFragment extends Fragment {

    private ArrayList<TechnicalDictionary> getTechnicalDict = new ArrayList<TechnicalDictionary>();
    private ArrayList<TechnicalDictionary> searchList = new ArrayList<TechnicalDictionary>();

    private SharedPreferences mSharedPref;
    private LinearLayout mSearchButton, mLinearAds, mLinearSearch, mLinearListParent;
    private EditText mEditTextSearch;
    private LinearLayout mCloseButton;
    private Typeface typeFace;
    private ListView mCategoriesList, mCategoriesSearchList;
    private TextView mCategoryTitle, mTxt_NotFound;
    TextView cur_val;
    public CategoryAdapter mCategoryAdapter;
    public CategorySearchAdapter mCategorySearchAdapter;
    private DBUtils db;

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

    private Context mContext;

    private DisplayMetrics metric;
    private int lastPosition = -1;
    private int lastPositionSearch = -1;
    int downloadedSize = 0;
    int totalSize = 0;
    private SharedPreferences.Editor edit;
    private int mScreenOrientation;
    private String mScreenType, mChildName;
    private int mChildPosition;
    private MagzterProgress mProgressDialog;
    private Point mScreenSize;
    private int width;
    private CustomFillToast customToast;

    /**
     * Only the position, screen type and title are kept. onCreate takes the context and DBUtils
     * from the attached activity instead.
     */
    public TechnicalDictionaryFragment(Context mContext, DBUtils db,
                                       int mChildPosition, String mScreeType, String mDict_Title) {
        this.mChildPosition = mChildPosition;
        this.mScreenType = mScreeType;
        this.mChildName = mDict_Title;
    }

    /**
     * The framework uses this constructor when it recreates the fragment, so the three fields stay
     * unset until onCreate restores them from saved state.
     */
    public TechnicalDictionaryFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // These keys must match the ones written in onSaveInstanceState, or the restored fields
        // come back as 0 or null.
        if (savedInstanceState != null) {
            // Re-create the fragment with saved state
            mChildPosition = savedInstanceState.getInt("child_position");
            mScreenType = savedInstanceState.getString("screen_type");
            mChildName = savedInstanceState.getString("child_name");
        } else {
            Bundle args = new Bundle();
        }
        // getActivity() is attached by now. It is cast to Activity below to reach the window
        // manager and lock the orientation.
        db = new DBUtils(mContext);
        metric = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay()
                .getMetrics(metric);
        mSharedPref = mContext.getSharedPreferences("MY_PREF_NAME", mContext.MODE_PRIVATE);
        edit = mSharedPref.edit();
        edit.commit();
        // The asset path for the typeface is whatever the "font_style" preference holds.
        typeFace = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(),
                mSharedPref.getString("font_style", ""));
        // mScreenType must be non-null here. It is set either by the argument constructor or from
        // restored state. The value "1" locks the activity to portrait.
        if (mScreenType.equals("1")) {
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        customToast = new CustomFillToast(mContext, getResources().getColor(R.color.toast_internet), R.drawable.caution, 4000 );

    }

    @Override
    public void
    onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key names are shared with the restore branch in onCreate, so rename both together.
        outState.putInt("child_position", mChildPosition);
        outState.putString("screen_type", mScreenType);
        outState.putString("child_name", mChildName);
    }
}
