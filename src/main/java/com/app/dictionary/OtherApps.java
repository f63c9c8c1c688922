/*
 * Shows a list of other apps, each with a name, a thumbnail and a button that opens its link.
 * onCreate first fills the list from rows stored in the local database. When the device is online,
 * an AsyncTask then downloads an XML feed, parses its item elements into OtherAppModel objects and
 * hands them to the database. When the task finishes, it rereads the database on the UI thread and
 * refreshes the list, so the screen always shows what the database holds rather than the parsed
 * list itself.
 */
package com.app.dictionary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dictionary.db.DBUtils;
import com.app.dictionary.model.OtherAppModel;
import com.app.dictionary.utils.Utility;
import com.app.dictionary.utils.XMLParser;
import com.app.dictionary.views.MagzterProgress;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class OtherApps extends Activity{

	private ListView mOtherAppList;	
	/**
	 * Feed read by DownloadOtherApp; each item element is expected to hold appname, appurl and
	 * thumburl children.
	 */
	private String URL = "http://apps-catalog.example/otherapps.xml";
	private LinearLayout mLinearOtherAppBack;
	private MagzterProgress mProgressDialog;
	/**
	 * Rows the adapter shows. init and onPostExecute replace this reference with a fresh database
	 * read, and the adapter always reads through the field, so it sees the new list.
	 */
	private ArrayList<OtherAppModel> mOtherAppArrayList = new ArrayList<OtherAppModel>();
	private OtherAppsAdapter mOtherAppsAdapter;
	private FrameLayout mLinearTitleBarOtherApp;
	private DisplayImageOptions options;
	private ImageLoader mImageLoader;
	private SharedPreferences.Editor edit;
	private SharedPreferences mSharedPref;
	public static String ROOT_DIRECTORY;
	private TextView mTxtNoOtherApps;
	private Typeface typeFace;
	private DBUtils db;
	/**
	 * Position of the last row bound by getView; it starts at -1, so row 0 counts as a downward
	 * move.
	 */
	private int lastPosition = -1;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature has to be requested before setContentView, or the framework throws.
		requestWindowFeature(getWindow().FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.otherapp_list);
		db = new DBUtils(this);


		// init builds the list and the progress dialog the download uses, so it runs first.
		init();
		// When offline, no download runs and the screen keeps the rows stored by an earlier run.
		if(Utility.isOnline(OtherApps.this)){
			new DownloadOtherApp().execute();
		}

		onClick();
	}

	@SuppressWarnings("deprecation")
	private void init() {	
		// The folder is created up front because it also serves as the image loader's disk cache
		// below.
		ROOT_DIRECTORY=Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+"Dictionary"+"/";

		File ROOT = new File(ROOT_DIRECTORY);
		if (!ROOT.exists())
		{
			ROOT.mkdirs();
		}
		mSharedPref = getSharedPreferences("MY_PREF_NAME", MODE_PRIVATE);
		edit = mSharedPref.edit();
		edit.commit();


		mProgressDialog=new MagzterProgress(OtherApps.this, false);
		typeFace=Typeface.createFromAsset(getResources().getAssets(), mSharedPref.getString("font_style", ""));

		mLinearTitleBarOtherApp = (FrameLayout)findViewById(R.id.mLinearTitleBarOtherApp);
		mLinearOtherAppBack = (LinearLayout)findViewById(R.id.mLinearOtherAppBack);
		mTxtNoOtherApps = (TextView)findViewById(R.id.mTxtNoOtherApps);

		if(!mSharedPref.getString("Theme_Color", "").equals("")){
			mLinearTitleBarOtherApp.setBackgroundColor((Color.parseColor(mSharedPref.getString("Theme_Color", "#ffffff"))));
		}

		mImageLoader = ImageLoader.getInstance();	
		
		// Thumbnails are fetched on three threads and kept only on disk in ROOT_DIRECTORY, since
		// the display options also turn memory caching off.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(OtherApps.this)
        .threadPoolSize(3)
        .threadPriority(Thread.NORM_PRIORITY)
        .diskCache(new UnlimitedDiskCache(new File(ROOT_DIRECTORY)))
        .denyCacheImageMultipleSizesInMemory()
        .build();
		mImageLoader.init(config);
		
		// The same placeholder covers loading, an empty thumbnail URL and a failed fetch.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.thumb_image_lite)
		.showImageForEmptyUri(R.drawable.thumb_image_lite)
		.showImageOnFail(R.drawable.thumb_image_lite)
		.cacheInMemory(false)
		.cacheOnDisk(true)
		.considerExifParams(false)
		.bitmapConfig(Bitmap.Config.ARGB_8888)
		.build();
		

		mOtherAppList = (ListView) findViewById(R.id.mOtherAppList);
		mOtherAppArrayList.clear();
		mOtherAppArrayList = db.getOtherApps();
		
		// With no stored rows, the list is hidden and the empty message is shown; onPostExecute
		// repeats this check after a download.
		if(mOtherAppArrayList.size() == 0){
			mOtherAppList.setVisibility(View.GONE);
			mTxtNoOtherApps.setVisibility(View.VISIBLE);
		}
		else{
			mTxtNoOtherApps.setVisibility(View.GONE);
			mOtherAppList.setVisibility(View.VISIBLE);
		}
		// The adapter is set even when there are no rows, so a later notifyDataSetChanged has a
		// bound list to refresh.
		mOtherAppsAdapter=new OtherAppsAdapter();
		mOtherAppList.setAdapter(mOtherAppsAdapter);

	}

	private void onClick() {

		mLinearOtherAppBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});	
	}


	private class DownloadOtherApp extends AsyncTask<Void,Void,Void>
	{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The isShowing check keeps the dialog from being shown a second time.
			if(mProgressDialog !=null && !mProgressDialog.isShowing()){
				mProgressDialog.show();
			}	
		}

		@Override
		protected Void doInBackground(Void... params) {
			XMLParser xmlparser;
			String xml;
			Document doc;
			NodeList nl;
			// Any failure in fetching, parsing or storing is caught and printed here, so
			// onPostExecute still runs and shows whatever the database already held.
			try {
				xmlparser=new XMLParser();
				xml = xmlparser.getXmlFromUrl(URL);
				doc = xmlparser.getDomElement(xml);
				if(doc != null){
					// The apps are gathered apart from the list the adapter shows, which
					// onPostExecute reloads on the UI thread.
					ArrayList<OtherAppModel> mDownloadedApps=new ArrayList<OtherAppModel>();
					nl=doc.getElementsByTagName("item");
					for (int i = 0; i < nl.getLength(); i++)
					{
						Element e=(Element) nl.item(i);
						OtherAppModel mOtherAppModel=new OtherAppModel();
						mOtherAppModel.setAppname(xmlparser.getValue(e, "appname"));
						mOtherAppModel.setAppurl(xmlparser.getValue(e, "appurl"));
						mOtherAppModel.setThumburl(xmlparser.getValue(e, "thumburl"));
						
						mDownloadedApps.add(mOtherAppModel);
					}
					
					// Rows are stored only after every item has parsed; if the loop throws,
					// nothing from this download is inserted.
					db.insert_OtherApps(mDownloadedApps);
					
				}			
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if(mProgressDialog !=null && mProgressDialog.isShowing()){
				mProgressDialog.dismiss();
			}	
			
			mOtherAppArrayList.clear();
			// The database is reread rather than reusing the parsed list, so the view matches
			// stored data.
			mOtherAppArrayList = db.getOtherApps();
			
			if(mOtherAppArrayList.size() == 0){
				mOtherAppList.setVisibility(View.GONE);
				mTxtNoOtherApps.setVisibility(View.VISIBLE);
			}
			else{
				mTxtNoOtherApps.setVisibility(View.GONE);
				mOtherAppList.setVisibility(View.VISIBLE);
			
				// The refresh is requested only when rows exist; when there are none, the list is
				// simply hidden.
				mOtherAppsAdapter.notifyDataSetChanged();
			}

		}
	}

	private class OtherAppsAdapter extends BaseAdapter{

		private LayoutInflater mInfalater;
		public OtherAppsAdapter(){	
			mInfalater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return mOtherAppArrayList.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertview, ViewGroup parent) {
			ViewHolder viewHolder;

			// A new row is inflated only when the ListView has no recycled view; otherwise the
			// holder kept in the tag saves the findViewById lookups.
			if(convertview == null){
				convertview = mInfalater.inflate(R.layout.otherapp_layout, null);
				viewHolder = new ViewHolder();
				viewHolder.mImgOtherApp = (ImageView) convertview.findViewById(R.id.mImgOtherApp);
				viewHolder.mTxtOtherAppName = (TextView) convertview.findViewById(R.id.mTxtOtherAppName);
				viewHolder.mTxtOtherAppName.setTypeface(typeFace);
				viewHolder.mTxtOtherAppDownload = (TextView) convertview.findViewById(R.id.mTxtOtherAppDownload);
				convertview.setTag(viewHolder);
			}
			else{
				viewHolder = (ViewHolder) convertview.getTag();
			}
			
			// The direction follows scrolling. With lastPosition 4, binding row 5 plays
			// up_from_bottom, while binding row 3 plays down_from_top.
			Animation animation = AnimationUtils.loadAnimation(OtherApps.this, (position > lastPosition)?R.anim.up_from_bottom:R.anim.down_from_top);
			convertview.startAnimation(animation);
			lastPosition = position;
			
			
			viewHolder.mTxtOtherAppName.setText(mOtherAppArrayList.get(position).getAppname());
			
			// A recycled row may still show an older image until the loader replaces it with this
			// position's thumbnail.
			mImageLoader.displayImage(mOtherAppArrayList.get(position).getThumburl(), viewHolder.mImgOtherApp, options);
			
			
			// The listener is set again on every bind, so a recycled row opens the link for its
			// current position and not the one it first showed.
			viewHolder.mTxtOtherAppDownload.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mOtherAppArrayList.get(position).getAppurl())));
				}
			});
			
			
			

			return convertview;
		}


	}

	/**
	 * Holds the row's child views, stored as the row's tag in getView.
	 */
	public class ViewHolder{
		public ImageView mImgOtherApp;
		public TextView mTxtOtherAppName, mTxtOtherAppDownload;
	}

}
