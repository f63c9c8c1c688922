/*
 * Shows a list of ebooks kept in the local database, lets the user download each book's PDF
 * through a background download service, and opens finished files in the MuPDF viewer. onCreate
 * runs init, which builds the list from the database, then starts an AsyncTask that fetches the
 * book XML, stores it and reloads the list. Every row is registered in mHashView under its encoded
 * PDF URL. Broadcasts from the download service are matched through that map to update the row's
 * progress text and buttons. A row counts as downloaded only when the file on disk has the
 * expected byte length.
 */
package com.app.dictionary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dictionary.db.DBUtils;
import com.app.dictionary.model.Ebooks;
import com.app.dictionary.utils.Utility;
import com.app.dictionary.utils.XMLParser;
import com.app.dictionary.views.CustomFillToast;
import com.app.dictionary.views.MagzterProgress;
import com.artifex.mupdflib.MuPDFActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.yyxu.download.services.DownloadService;
import com.yyxu.download.services.IDownloadService;
import com.yyxu.download.services.TrafficCounterService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Description : This class is used to show list of ebook file , download it and
 *               read it.
 * 
 */

public class EBookActivity extends Activity {

	private ListView mEbookList;
	private EBookListAdapter mEBookListAdapter;
	private ImageLoader mImageLoader;
	private DisplayImageOptions options;

	private LinearLayout mLinearEbooksAds;
	private LinearLayout mLinearEbookBack;
	private FrameLayout mLinearTitleBarEbooks;

	private SharedPreferences mSharedPref;
	private SharedPreferences.Editor edit;

	/**
	 * The list the adapter reads. init and onPostExecute replace this object with the one
	 * db.getEBooks returns, so code must always read it through the field rather than keep a
	 * reference.
	 */
	private ArrayList<Ebooks> mEBooksAarrayList = new ArrayList<Ebooks>();
	private ArrayList<Ebooks> mEBooksAarrayListFileSize = new ArrayList<Ebooks>();

	private MyReceiver mReceiver;
	private DBUtils db;
	private CustomFillToast customToast;
	ViewHolder viewHolder;
	TextView cur_val;
	Bitmap imageData;

	int downloadedSize = 0;
	int totalSize = 0;

	private Typeface typeFace;
	private String URL = "https://www.ebooks.example/books.xml";
	/**
	 * Maps each PDF URL, with spaces as %20, to the row view last bound for it. MyReceiver reads
	 * it to find the row that a download broadcast refers to.
	 */
	private HashMap<String, View> mHashView = new HashMap<String, View>();
	/**
	 * Set in init and shared by every local PDF path and by the image disk cache. It ends with a
	 * slash, so file names are appended to it directly.
	 */
	public static String ROOT_DIRECTORY;
	private MagzterProgress mProgressDialog;
	/**
	 * Expected byte lengths, as decimal strings, for books that have no stored length. They are
	 * looked up by list position, not by book.
	 */
	private ArrayList<String> mFileSizeArrayList = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ebook_list);
		db = new DBUtils(EBookActivity.this);

		// Index 0 belongs to the first row, index 1 to the second and index 2 to the third.
		// Reordering these values or the books breaks the completeness check in getView.
		mFileSizeArrayList.add("1911350");
		mFileSizeArrayList.add("5247558");
		mFileSizeArrayList.add("2747065");
		// init builds the list and the progress dialog the download uses, so it runs first. The
		// XML is fetched only when online. Offline, the list shows only what the database
		// already holds.
		init();
		if (Utility.isOnline(EBookActivity.this)) {
			new DownloadEbookxml().execute();
		}
		onClick();
	}

	/**
	 * Description:This method is used to initializing variables
	 * 
	 * @param :
	 *            no parameters requires for this method.
	 * @return :nothing return when method execute successfully.
	 * */
	private void init() {

		ROOT_DIRECTORY = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/Dictionary/";
		File directory = new File(ROOT_DIRECTORY);
		if (!directory.exists()) {
			directory.mkdirs();
		}
		mSharedPref = getSharedPreferences("MY_PREF_NAME", MODE_PRIVATE);
		edit = mSharedPref.edit();
		edit.commit();
		mProgressDialog = new MagzterProgress(EBookActivity.this, false);
		customToast = new CustomFillToast(EBookActivity.this, getResources()
				.getColor(R.color.toast_internet), R.drawable.caution, 4000);

		// The font asset path comes from the font_style preference, and every row title uses this
		// typeface.
		typeFace = Typeface.createFromAsset(getResources().getAssets(),
				mSharedPref.getString("font_style", ""));
		mLinearTitleBarEbooks = (FrameLayout) findViewById(R.id.mLinearTitleBarEbooks);

		// The colour is applied only when Theme_Color holds a non-empty value, so the default
		// passed to getString in this branch is never the result.
		if (!mSharedPref.getString("Theme_Color", "").equals("")) {
			mLinearTitleBarEbooks.setBackgroundColor(Color
					.parseColor(mSharedPref.getString("Theme_Color", "#ffffff")));
		}

		mImageLoader = ImageLoader.getInstance();
		// Thumbnails are cached on disk in the same ROOT_DIRECTORY folder as the PDFs, and memory
		// caching is turned off by the display options below.
		mImageLoader
				.init(new ImageLoaderConfiguration.Builder(EBookActivity.this)
						.threadPoolSize(3).threadPriority(Thread.NORM_PRIORITY)
						.diskCache(new UnlimitedDiskCache(new File(ROOT_DIRECTORY)))
						.denyCacheImageMultipleSizesInMemory().build());
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.thumb_image_lite)
				.showImageForEmptyUri(R.drawable.thumb_image_lite)
				.showImageOnFail(R.drawable.thumb_image_lite).cacheInMemory(false)
				.cacheOnDisk(true).considerExifParams(false)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
		mEBooksAarrayList.clear();
		// clear empties the old list, then the field is pointed at the database's list.
		mEBooksAarrayList = db.getEBooks();
		mEbookList = (ListView) findViewById(R.id.mEbookList);
		mEBookListAdapter = new EBookListAdapter();
		mEbookList.setAdapter(mEBookListAdapter);
		mLinearEbooksAds = (LinearLayout) findViewById(R.id.mLinearEbooksAds);
		mLinearEbookBack = (LinearLayout) findViewById(R.id.mLinearEbookBack);

		
			Intent mTrafficCounterService = new Intent(EBookActivity.this, TrafficCounterService.class);
			startService(mTrafficCounterService);
		Intent mDownloadService = new Intent(EBookActivity.this, IDownloadService.class);
		mDownloadService.putExtra("type", 2);
		startService(mDownloadService);
			
			

			// Registered for the activity's own action and unregistered in onDestroy. onResume
			// registers again only while mReceiver is null, which avoids a second registration.
			mReceiver = new MyReceiver();
			IntentFilter filter1 = new IntentFilter();
			filter1.addAction("com.app.dictionary.EBookActivity");
			registerReceiver(mReceiver, filter1);
			AdView mAdView = new AdView(EBookActivity.this);
			mAdView.setAdSize(AdSize.BANNER);
			mAdView.setAdUnitId(mSharedPref.getString("ANDROID_ADMOB_ID",
							"ca-app-pub-3940256099942544/6300978111"));
			mLinearEbooksAds.addView(mAdView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			// The banner's visibility is decided once, from the connection state at creation time.
			if (Utility.isOnline(EBookActivity.this)) {
				mLinearEbooksAds.setVisibility(View.VISIBLE);
			} else {
				mLinearEbooksAds.setVisibility(View.GONE);
			}

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mReceiver == null) {
			mReceiver = new MyReceiver();
			IntentFilter filter1 = new IntentFilter();
			filter1.addAction("com.app.dictionary.EBookActivity");
			registerReceiver(mReceiver, filter1);
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mReceiver);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Description:This method is used to perform onclick events.
	 * 
	 * @param :
	 *            no parameters requires for this method.
	 * @return :nothing return when method execute successfully.
	 * */
	private void onClick() {

		mLinearEbookBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EBookActivity.this.finish();
			}
		});
	}

	/**
	 * Description:This class is used to parsing the ebook XML, storing it and
	 * display list of ebook
	 * **/
	private class DownloadEbookxml extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is shown only if it is not already visible, and onPostExecute dismisses
			// it.
			if (mProgressDialog != null && !mProgressDialog.isShowing()) {
				mProgressDialog.show();
			}
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			try {
				XMLParser parser = new XMLParser();
				// Any exception during the fetch, parse or insert is caught below. onPostExecute
				// still runs and reloads whatever the database already holds.
				String xml = parser.getXmlFromUrl(URL); // getting XML
				Document doc = parser.getDomElement(xml); // getting DOM element
				if (doc != null) {

					// The books are gathered apart from the list the adapter shows, which
					// onPostExecute reloads on the UI thread.
					ArrayList<Ebooks> mParsedBooks = new ArrayList<Ebooks>();
					// Each book element supplies title, thumb_url and pdf_url child values, and
					// books are kept in document order.
					NodeList nl = doc.getElementsByTagName("book");
					// looping through all <book> nodes
					for (int i = 0; i < nl.getLength(); i++) {
						Element e = (Element) nl.item(i);
						Ebooks mEBooks = new Ebooks();
						mEBooks.setTitle(parser.getValue(e, "title"));
						mEBooks.setThumb_url(parser.getValue(e, "thumb_url"));
						mEBooks.setPdf_url(parser.getValue(e, "pdf_url"));

						mParsedBooks.add(mEBooks);

					}

					// The database write happens on the background thread, and the list shown on
					// screen is not touched here.
					db.insert_Ebooks(mParsedBooks);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);

			if (mProgressDialog != null && mProgressDialog.isShowing()) {

				mProgressDialog.dismiss();
			}
			// This reload runs on the UI thread, so the adapter never sees the list change from
			// another thread.
			mEBooksAarrayList.clear();
			mEBooksAarrayList = db.getEBooks();
			// Every visible row is rebound, which re-registers rows in mHashView and re-checks
			// files on disk.
			mEBookListAdapter.notifyDataSetChanged();
		}

	}

	private class EBookListAdapter extends BaseAdapter {
		private LayoutInflater mInfalater;

		public EBookListAdapter() {
			mInfalater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {

			return mEBooksAarrayList.size();
		}

		@Override
		public Object getItem(int arg0) {

			return null;
		}

		@Override
		public long getItemId(int arg0) {

			return 0;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			 // A new holder is built on every call and stored in the activity field. All views are
			 // looked up again from convertView, and the click listeners below use position rather
			 // than this field.
			 viewHolder = new ViewHolder();
			if (convertView == null) {

				// A view is inflated only when no recycled one is passed in. Otherwise the
				// recycled row is reset to the download state below.
				convertView = mInfalater.inflate(R.layout.book_listview, null);
			}
			viewHolder.mImgEBooks = (ImageView) convertView
					.findViewById(R.id.mImgEBooks);
			viewHolder.mTxtEBookTitle = (TextView) convertView
					.findViewById(R.id.mTxtEBookTitle);
			viewHolder.mTxtEBookTitle.setTypeface(typeFace);
			viewHolder.mImgDownload = (ImageView) convertView
					.findViewById(R.id.mImgDownload);
			viewHolder.mTxtPer = (TextView) convertView
					.findViewById(R.id.mTxtPer);
			viewHolder.mBtnRead = (Button) convertView
					.findViewById(R.id.mBtnRead);
			// A reused row starts from the download state.
			viewHolder.mImgDownload.setVisibility(View.VISIBLE);
			viewHolder.mTxtPer.setVisibility(View.VISIBLE);
			viewHolder.mBtnRead.setVisibility(View.GONE);
			try {
				// The file name is the text after the last slash of the URL, with spaces as %20.
				// For example, a URL ending "/my book.pdf" saves as ROOT_DIRECTORY +
				// "my%20book.pdf". With no slash, lastIndexOf returns -1 and substring(0) takes
				// the whole string.
				int index = mEBooksAarrayList.get(position).getPdf_url()
						.replace(" ", "%20").lastIndexOf('/');
				String filepathExtension = mEBooksAarrayList.get(position)
						.getPdf_url().replace(" ", "%20")
						.substring(index + 1);

				File f = new File(ROOT_DIRECTORY + filepathExtension);
				// A length mismatch deletes the file, and the row keeps the download state.
				if (f.exists()) {

					// An unparsable length makes Long.parseLong throw. The catch below then leaves
					// the row in the download state, and its title and thumbnail are not set.
					long size = f.length();

					// a complete file shows the Read button, an incomplete one is deleted
					if (mEBooksAarrayList.get(position).getPdf_lenght() != null
							&& !mEBooksAarrayList.get(position).getPdf_lenght()
									.equals("")) {

						// Example: a stored length of "1911350" with a file of 1911350 bytes shows
						// Read. With a file of 1000 bytes, the partial file is deleted.
						if (Long.parseLong(mEBooksAarrayList.get(position)
								.getPdf_lenght()) == size) {
							viewHolder.mImgDownload.setVisibility(View.GONE);
							viewHolder.mTxtPer.setVisibility(View.GONE);
							viewHolder.mBtnRead.setVisibility(View.VISIBLE);
						}else{
							if (f.exists()) {
								f.delete();
							}
						}

					} else if (position < mFileSizeArrayList.size()) {

						// A book with no stored length is checked against the fixed size at the
						// same list position in mFileSizeArrayList, so that list's order must
						// match the order of the books. Later books have no fixed size to check.
						if (Long.parseLong(mFileSizeArrayList.get(position)) == size) {

							viewHolder.mImgDownload.setVisibility(View.GONE);
							viewHolder.mTxtPer.setVisibility(View.GONE);
							viewHolder.mBtnRead.setVisibility(View.VISIBLE);
						} else {
							if (f.exists()) {
								f.delete();
							}
						}
					}

				}
				
				
				int slashIndex = mEBooksAarrayList.get(position)
						.getThumb_url().replace(" ", "%20").replace("'", "\\'")
						.lastIndexOf('/');
				String filenameWithoutExtension = mEBooksAarrayList
						.get(position).getThumb_url().replace(" ", "%20")
						.replace("'", "\\'").substring(slashIndex + 1);

				// Loads the thumbnail from its URL, using the disk cache. The placeholder image is
				// shown while loading, for an empty URL and on failure.
				mImageLoader.displayImage(mEBooksAarrayList.get(position).getThumb_url(), viewHolder.mImgEBooks, options);

				viewHolder.mTxtEBookTitle.setText(mEBooksAarrayList.get(
						position).getTitle());

			} catch (Exception e) {
				e.printStackTrace();
			}

			// The listener captures position and reads the list only when clicked, so it sees
			// whatever list the field holds at that moment.
			viewHolder.mImgDownload.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (Utility.isOnline(EBookActivity.this)) {

					
						// The URL is encoded the same way as the mHashView key. Progress
						// broadcasts that echo this string therefore reach the right row.
						Intent mDownloadService = new Intent(EBookActivity.this,DownloadService.class);
						mDownloadService.setAction("com.app.dictionary.IDownloadService");
						mDownloadService.putExtra("type", 6);
						mDownloadService.putExtra("url",mEBooksAarrayList.get(position).getPdf_url().replace(" ", "%20"));
						startService(mDownloadService);
					} else {
						customToast.show("Please check your internet connection");
					}
				}
			});
			viewHolder.mBtnRead.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Rebuilds the same local file name that getView checked, from the text after
					// the last slash of the encoded URL.
					int slashIndex = mEBooksAarrayList.get(position)
							.getPdf_url().replace(" ", "%20").lastIndexOf('/');

					String filenameWithoutExtension = mEBooksAarrayList
							.get(position).getPdf_url().replace(" ", "%20")
							.substring(slashIndex + 1);
					String filepath = ROOT_DIRECTORY
							+ filenameWithoutExtension;
					File f = new File(ROOT_DIRECTORY
							+ filenameWithoutExtension);
					// The viewer is opened only if the file still exists. Otherwise the click does
					// nothing.
					if (f.exists()) {

						// The Uri is parsed from a plain file path, so it carries no scheme.
						Uri uri = Uri.parse(filepath);

						Intent intent = new Intent(EBookActivity.this,
								MuPDFActivity.class);
						intent.setAction(Intent.ACTION_VIEW);
						intent.setData(uri);
						intent.putExtra("password",
								"encrypted PDF password");
						intent.putExtra("linkhighlight", true);
						intent.putExtra("idleenabled", false);
						intent.putExtra("horizontalscrolling", true);
						intent.putExtra("docname", "PDF document name");
						intent.putExtra("adid",""+mSharedPref.getString("ANDROID_INTERSTITIAL_ID",
								"ca-app-pub-3940256099942544/1033173712"));
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

						startActivity(intent);
					}

				}
			});
			// Rows are keyed by the PDF URL with spaces as %20, which is the same form sent to the
			// download service. Broadcasts must carry that exact string to find their row.
			// Broadcasts for rows that have not been bound yet are ignored. A reused view is first
			// unmapped from the book it showed before.
			mHashView.values().remove(convertView);
			// replaceAll with a literal space pattern gives the same result as the replace calls
			// used for the download URL.
			mHashView.put(mEBooksAarrayList.get(position).getPdf_url()
					.replaceAll(" ", "%20"), convertView);

			return convertView;
		}
	}

	/**
	 * Description:This class is used to receive download broadcasts and
	 * update the matching list row.
	 * */

	public class MyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			handleIntent(intent);
		}

		private void handleIntent(Intent intent) {
			if (intent != null) {
				if (intent.getAction().equals(
						"com.app.dictionary.EBookActivity")) {
					// A missing type extra gives -1, which falls to the default branch and is
					// ignored.
					int type = intent.getIntExtra("type", -1);
					switch (type) {
					case 0: // data update
					{
						// Only rows currently in mHashView are updated. A progress value of "42"
						// is shown as "42%".
						String url = intent.getStringExtra("url");
						if (mHashView.containsKey(url)) {
							View v = mHashView.get(url);
							TextView txtPercentage=(TextView)v.findViewById(R.id.mTxtPer);
							txtPercentage.setText(
									intent.getStringExtra("process_progress")
											.toString() + "%");

							
						}

						break;
					}
					case 1: // complete
					{
						// Sends a type 4 request for the finished URL and then switches the row to
						// the Read state. That state persists on rebind only if the file length
						// check in getView passes.
						String url = intent.getStringExtra("url");
						Intent mDownloadService = new Intent("com.app.dictionary.EBookActivity");
						// The package keeps the intent explicit, as startService requires.
						mDownloadService.setPackage(getPackageName());
						mDownloadService.putExtra("type", 4);
						mDownloadService.putExtra("url", url);
						startService(mDownloadService);

						if (mHashView.containsKey(url)) {
							View v = mHashView.get(url);
							TextView txtPercentage=(TextView)v.findViewById(R.id.mTxtPer);
							txtPercentage.setVisibility(View.GONE);
							ImageView img=(ImageView)v.findViewById(R.id.mImgDownload);
							img.setVisibility(View.GONE);
							Button btnRead=(Button)v.findViewById(R.id.mBtnRead);
							btnRead.setVisibility(View.VISIBLE);
						}
						break;
					}
					case 6: // waiting to download
					{
						// Resets the row to the download state and shows the waiting text in place
						// of the percentage.
						String url = intent.getStringExtra("url");
						if (mHashView.containsKey(url)) {
							View v = mHashView.get(url);
							TextView txtPercentage=(TextView)v.findViewById(R.id.mTxtPer);
							txtPercentage.setVisibility(View.VISIBLE);
							txtPercentage.setText("Waiting to Download"
									);
							ImageView img=(ImageView)v.findViewById(R.id.mImgDownload);
							img.setVisibility(View.VISIBLE);
							Button btnRead=(Button)v.findViewById(R.id.mBtnRead);
							btnRead.setVisibility(View.GONE);
						}
						break;
					}
					case 9:
					{
						intent.getStringExtra("url");
						break;
					}
					default:
						break;
					}

				}
			}

		}

	}

	/**
	 * Holds the five views of one row, and getView fills them again on every call.
	 */
	public class ViewHolder {

		public ImageView mImgEBooks;
		public TextView mTxtEBookTitle;
		public ImageView mImgDownload;
		public TextView mTxtPer;
		public Button mBtnRead;

	}

}
