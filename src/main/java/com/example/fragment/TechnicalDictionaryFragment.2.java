package com.example.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.app.dictionary.utils.Utility;
import com.app.dictionary.views.CustomFillToast;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

// Category screen: loads the per-subject database for the chosen child position, re-downloads
// its file when it is missing or incomplete, lays out the search and list views, and wires the
// search field.
public class TechnicalDictionaryFragment extends Fragment {

	private SharedPreferences mSharedPref;
	private Context mContext;
	private CustomFillToast customToast;
	private LinearLayout mSearchButton,mLinearSearch,mLinearListParent,mCloseButton,mLinearAds;
	private EditText mEditTextSearch;
	private TextView mCategoryTitle,mTxt_NotFound;
	private ListView mCategoriesList,mCategoriesSearchList;
	private ArrayList<TechnicalDictionary> getTechnicalDict = new ArrayList<TechnicalDictionary>();
	public CategoryAdapter mCategoryAdapter;
	public CategorySearchAdapter mCategorySearchAdapter;
	private String mScreenType;
	private String mChildName;
	private Point mScreenSize;
	private int mScreenOrientation, width,mChildPosition;
	private Typeface typeFace;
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

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.category_fragment, container, false);
		
		if(mChildPosition != -1){

		mSearchButton= (LinearLayout)view.findViewById(R.id.mSearchButton);
		mCloseButton= (LinearLayout)view.findViewById(R.id.closeButton);
		mLinearSearch= (LinearLayout)view.findViewById(R.id.mLinearSearch);
		mLinearAds= (LinearLayout)view.findViewById(R.id.mLinearAds);
		mTxt_NotFound= (TextView)view.findViewById(R.id.txt_notfound);
		mCategoryTitle= (TextView)view.findViewById(R.id.mCategoryTitle);
		mTxt_NotFound.setTypeface(typeFace);
		mCategoryTitle.setTypeface(typeFace);
		mCategoryTitle.setText(mChildName);
		mLinearListParent= (LinearLayout)view.findViewById(R.id.mLinearListParent);
		
		if(mScreenType.equals("1"))
		{
			mTxt_NotFound.setTextSize(14);
			mCategoryTitle.setTextSize(15);
		}
		else
		{
			mTxt_NotFound.setTextSize(16);
			mCategoryTitle.setTextSize(18);		
		}
		
	    mCategoriesSearchList = (ListView)view.findViewById(R.id.mCategoriesSearchList);
		mCategorySearchAdapter =new CategorySearchAdapter();
		mCategoriesSearchList.setAdapter(mCategorySearchAdapter);

        mEditTextSearch = (EditText)view.findViewById(R.id.editTextSearch);
        
	    mCategoriesList = (ListView)view.findViewById(R.id.mCategoriesList);
		mCategoryAdapter =new CategoryAdapter();
		mCategoriesList.setAdapter(mCategoryAdapter);
		try {
	    	
	    	if(mChildPosition == 0){
	    	    // check if the dictionary exists or not
	    		  File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	                     +"/"+mContext.getPackageName()+"/" + "administration.sqlite");
	         	  if(mFileAdministrtion.exists()){
	         		 
	         		  long mDownloadFileSize = mFileAdministrtion.length();
	         		  String mFileSize = db.getTechnicalDictFileSize("administration.sqlite");
	         		  
	         		  if(mFileSize != null && !mFileSize.equals("")){
         			  if(mDownloadFileSize >= Long.parseLong(mFileSize)){
         				  dbAdministartion =DBAdministration.getInstance(mContext);
    					  
    					  getTechnicalDict.clear();
    					  getTechnicalDict = dbAdministartion.getTechnicalDict(0);
    					  if(getTechnicalDict.size() > 0)
    					  {
     						 mCategoryAdapter.notifyDataSetChanged();
    					  }
    				  }else{
    				     // Delete the existing file first.
    				     File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
       	                     +"/"+mContext.getPackageName()+"/" + "administration.sqlite");

    		             if(mFileAdministrtionPath.exists()){
    		            	 mFileAdministrtionPath.delete();
        					 // Download the dictionary file again
    		            	 if(Utility.isOnline(mContext))
							 {
								 new DownloadPdf().execute("http://www.dictionary-downloads.example/administration.sqlite");
							 }
							 else
							 {
								 customToast.show("Please check your internet connection");
							 }
    					  }
    				  }
         		  }else{
         		     // Delete the existing file first.
         			  File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
              	                     +"/"+mContext.getPackageName()+"/"+ "administration.sqlite");

         			  if(mFileAdministrtionPath.exists()){
         				 mFileAdministrtionPath.delete();
				     	 // Download the dictionary file again
         				if(Utility.isOnline(mContext))
						{
							new DownloadPdf().execute("http://www.dictionary-downloads.example/administration.sqlite");
						}
						else
						{
							customToast.show("Please check your internet connection");
						}
         			  }
         		  }
	         		  
	         		 
	         	  }
	         	  else{
	         		    // Download the dictionary file
					  if(Utility.isOnline(mContext))
					  {
						  new DownloadPdf().execute("http://www.dictionary-downloads.example/administration.sqlite");
					  }
					  else
					  {
						  customToast.show("Please check your internet connection");
					  }
	         	  }
	    	  }else
	    	      if(mChildPosition == 1){
	    	           // check if the dictionary exists or not
	    		        File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	        			             +"/"+mContext.getPackageName()+"/" + "agriculture.sqlite");
	        	  if(mFileAdministrtion.exists()){
	        		 
	        		  long mDownloadFileSize = mFileAdministrtion.length();
	        		  String mFileSize = db.getTechnicalDictFileSize("agriculture.sqlite");
	        		  
	        		  if(mFileSize != null && !mFileSize.equals("")){
	        			 if(mDownloadFileSize >= Long.parseLong(mFileSize)){
	        				 dbAgriculture = DBAgriculture.getInstance(mContext);
	   		  
					         getTechnicalDict.clear();
					         getTechnicalDict = dbAgriculture.getTechnicalDict(0);
			   				  if(getTechnicalDict.size() > 0)
			   				  {
			    					 mCategoryAdapter.notifyDataSetChanged();
			   				  }
	   				  }else{
  				     // Delete the existing file first.
	  					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
   	         	                     +"/"+mContext.getPackageName()+"/" + "agriculture.sqlite");
   	
	  					 if(mFileAdministrtionPath.exists()){
	  						 mFileAdministrtionPath.delete();
   					     // Download the dictionary file again
		   					 
	  						if(Utility.isOnline(mContext))
							{
								new DownloadPdf().execute("http://www.dictionary-downloads.example/agriculture.sqlite");
							}
							else
							{
								customToast.show("Please check your internet connection");
							}
	   					}
	   				}
	        		  }
	         		  else{
	         		     // Delete the existing file first.
	         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	              	                     +"/"+mContext.getPackageName()+"/"+ "agriculture.sqlite");

	         			  if(mFileAdministrtionPath.exists()){
	         				 mFileAdministrtionPath.delete();
						     // Download the dictionary file again
	         					if(Utility.isOnline(mContext))
									{
										new DownloadPdf().execute("http://www.dictionary-downloads.example/agriculture.sqlite");
									}
									else
									{
										customToast.show("Please check your internet connection");
									}
	         			  }
	         		  }
	        		  
	        		 
		  	  }
 	          else{
		            // Download the dictionary file
   					  if(Utility.isOnline(mContext))
						{
							new DownloadPdf().execute("http://www.dictionary-downloads.example/agriculture.sqlite");
						}
						else
						{
							customToast.show("Please check your internet connection");
						}
  	         	  }
	   	    }else    	        
				    if(mChildPosition == 2){
				        // check if the dictionary exists or not
					      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
						             +"/"+mContext.getPackageName()+"/" + "anthropology.sqlite");
				          if(mFileAdministrtion.exists()){
				 		 
				 		    long mDownloadFileSize = mFileAdministrtion.length();
				 		    String mFileSize = db.getTechnicalDictFileSize("anthropology.sqlite");
				 		  
				 		    if(mFileSize != null && !mFileSize.equals("")){
				 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
				 				   dbAnthropology =DBAnthropology.getInstance(mContext);
   		  
					         getTechnicalDict.clear();
					         getTechnicalDict = dbAnthropology.getTechnicalDict(0);
					         if(getTechnicalDict.size() > 0)
					         {
						           mCategoryAdapter.notifyDataSetChanged();
					         }
	   				  }else{
	   				     // Delete the existing file first.
    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
       	                     +"/"+mContext.getPackageName()+"/"+"anthropology.sqlite");
   	
    					 if(mFileAdministrtionPath.exists()){
    						 mFileAdministrtionPath.delete();
	   					     // Download the dictionary file again
    						 if(Utility.isOnline(mContext))
							 {
								 new DownloadPdf().execute("http://www.dictionary-downloads.example/anthropology.sqlite");
							 }
							 else
							 {
								 customToast.show("Please check your internet connection");
							 }
	   					}
	   				}
	        		  }
	         		  else{
	         		     // Delete the existing file first.
	         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	              	                     +"/"+mContext.getPackageName()+"/"+"anthropology.sqlite");

	         			  if(mFileAdministrtionPath.exists()){
	         				 mFileAdministrtionPath.delete();
						     // Download the dictionary file again
	         					if(Utility.isOnline(mContext))
									{
										new DownloadPdf().execute("http://www.dictionary-downloads.example/anthropology.sqlite");
									}
									else
									{
										customToast.show("Please check your internet connection");
									}
	         			  }
	         		  }
	        		 }
	 	          else{
			            // Download the dictionary file
   					  if(Utility.isOnline(mContext))
						{
							new DownloadPdf().execute("http://www.dictionary-downloads.example/anthropology.sqlite");
						}
						else
						{
							customToast.show("Please check your internet connection");
						}
   	         	  }
			    }else	      
					    if(mChildPosition == 3){
					        // check if the dictionary exists or not
						      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
							             +"/"+mContext.getPackageName()+"/" + "astronomy.sqlite");
					          if(mFileAdministrtion.exists()){
					 		 
					 		    long mDownloadFileSize = mFileAdministrtion.length();
					 		    String mFileSize = db.getTechnicalDictFileSize("astronomy.sqlite");
					 		  
					 		    if(mFileSize != null && !mFileSize.equals("")){
					 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
					 				  dbAstronomy = DBAstronomy.getInstance(mContext);
 		  
						         getTechnicalDict.clear();
						         getTechnicalDict = dbAstronomy.getTechnicalDict(0);
						         if(getTechnicalDict.size() > 0)
						         {
							           mCategoryAdapter.notifyDataSetChanged();
						         }
		   				  }else{
		   				     // Delete the existing file first.
	    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	       	                     +"/"+mContext.getPackageName()+"/"+"astronomy.sqlite");
	   	
	    					 if(mFileAdministrtionPath.exists()){
	    						 mFileAdministrtionPath.delete();
		   					     // Download the dictionary file again
	    						 if(Utility.isOnline(mContext))
								 {
									 new DownloadPdf().execute("http://www.dictionary-downloads.example/astronomy.sqlite");
								 }
								 else
								 {
									 customToast.show("Please check your internet connection");
								 }
		   					}
		   				}
		        		  }
		         		  else{
		         		     // Delete the existing file first.
		         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
		              	                     +"/"+mContext.getPackageName()+"/"+"astronomy.sqlite");

		         			  if(mFileAdministrtionPath.exists()){
		         				 mFileAdministrtionPath.delete();
							     // Download the dictionary file again
		         					if(Utility.isOnline(mContext))
										{
											new DownloadPdf().execute("http://www.dictionary-downloads.example/astronomy.sqlite");
										}
										else
										{
											customToast.show("Please check your internet connection");
										}
		         			  }
		         		  }
		        		 }
		 	          else{
				            // Download the dictionary file
		 	                if(Utility.isOnline(mContext))
							{
								new DownloadPdf().execute("http://www.dictionary-downloads.example/astronomy.sqlite");
							}
							else
							{
								customToast.show("Please check your internet connection");
							}
	   	       	     }
				    }else								 
						    if(mChildPosition == 4){
						        // check if the dictionary exists or not
						    	  File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "banking.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("banking.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbBanking = DBBanking.getInstance(mContext);
	 		  
							         getTechnicalDict.clear();
							         getTechnicalDict = dbBanking.getTechnicalDict(0);
							         if(getTechnicalDict.size() > 0)
							         {
								           mCategoryAdapter.notifyDataSetChanged();
							         }
			   				  }else{
			   				     // Delete the existing file first.
		    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
		       	                     +"/"+mContext.getPackageName()+"/"+"banking.sqlite");
		   	
		    					 if(mFileAdministrtionPath.exists()){
		    						 mFileAdministrtionPath.delete();
			   					     // Download the dictionary file again
		    						 if(Utility.isOnline(mContext))
									 {
										 new DownloadPdf().execute("http://www.dictionary-downloads.example/banking.sqlite");
									 }
									 else
									 {
										 customToast.show("Please check your internet connection");
									 }
			   					}
			   				}
			        		  }
			         		  else{
			         		     // Delete the existing file first.
			         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			              	                     +"/"+mContext.getPackageName()+"/"+"banking.sqlite");

			         			  if(mFileAdministrtionPath.exists()){
			         				 mFileAdministrtionPath.delete();
								     // Download the dictionary file again
			         					if(Utility.isOnline(mContext))
										{
											new DownloadPdf().execute("http://www.dictionary-downloads.example/banking.sqlite");
										}
										else
										{
											customToast.show("Please check your internet connection");
										}
			         			  }
			         		  }
			        		 }
			 	          else{
					            // Download the dictionary file
			 	        	  if(Utility.isOnline(mContext))
							  {
								  new DownloadPdf().execute("http://www.dictionary-downloads.example/banking.sqlite");
							  }
							  else
							  {
								  customToast.show("Please check your internet connection");
							  }
		   	       	     }
					    }else		
							    if(mChildPosition == 5){
							        // check if the dictionary exists or not
								      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
									             +"/"+mContext.getPackageName()+"/" + "biology.sqlite");
							          if(mFileAdministrtion.exists()){
							 		 
							 		    long mDownloadFileSize = mFileAdministrtion.length();
							 		    String mFileSize = db.getTechnicalDictFileSize("biology.sqlite");
							 		  
							 		    if(mFileSize != null && !mFileSize.equals("")){
							 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
							 				  dbBiology = DBBiology.getInstance(mContext);
		 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbBiology.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"biology.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/biology.sqlite");
										 }
										 else
										 {
											 customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"biology.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/biology.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/biology.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }	   	       	     
				 	          }
						    }else								 
								    if(mChildPosition == 6){
								        // check if the dictionary exists or not
									      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
										             +"/"+mContext.getPackageName()+"/" + "chemistry.sqlite");
								          if(mFileAdministrtion.exists()){
								 		 
								 		    long mDownloadFileSize = mFileAdministrtion.length();
								 		    String mFileSize = db.getTechnicalDictFileSize("chemistry.sqlite");
								 		  
								 		    if(mFileSize != null && !mFileSize.equals("")){
								 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
								 				  dbChemistry = DBChemistry.getInstance(mContext);
			 		  
									         getTechnicalDict.clear();
									         getTechnicalDict = dbChemistry.getTechnicalDict(0);
									         if(getTechnicalDict.size() > 0)
									         {
										           mCategoryAdapter.notifyDataSetChanged();
									         }
					   				  }else{
					   				     // Delete the existing file first.
				    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				       	                     +"/"+mContext.getPackageName()+"/"+"chemistry.sqlite");
				   	
				    					 if(mFileAdministrtionPath.exists()){
				    						 mFileAdministrtionPath.delete();
					   					     // Download the dictionary file again
				    						 if(Utility.isOnline(mContext))
											 {
												 new DownloadPdf().execute("http://www.dictionary-downloads.example/chemistry.sqlite");
											 }
											 else
											 {
												customToast.show("Please check your internet connection");
											 }
					   					}
					   				}
					        		  }
					         		  else{
					         		     // Delete the existing file first.
					         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
					              	                     +"/"+mContext.getPackageName()+"/"+"chemistry.sqlite");

					         			  if(mFileAdministrtionPath.exists()){
					         				 mFileAdministrtionPath.delete();
										     // Download the dictionary file again
					         					if(Utility.isOnline(mContext))
												{
													new DownloadPdf().execute("http://www.dictionary-downloads.example/chemistry.sqlite");
												}
												else
												{
													customToast.show("Please check your internet connection");
												}
					         			  }
					         		  }
					        		 }
					 	          else{
							            // Download the dictionary file
					 	        	  if(Utility.isOnline(mContext))
									  {
										  new DownloadPdf().execute("http://www.dictionary-downloads.example/chemistry.sqlite");
									  }
									  else
									  {
										  customToast.show("Please check your internet connection");
									  }
			   	       	     }
						    }else		
						    if(mChildPosition == 7){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "economics.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("economics.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbEconomics = DBEconomics.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbEconomics.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"economics.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/economics.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"economics.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/economics.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/economics.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				        }else					 
						    if(mChildPosition == 8){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "engineering_and_technology.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("engineering_and_technology.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbEngineering = DBEngineering.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbEngineering.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"engineering_and_technology.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/engineering_and_technology.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"engineering_and_technology.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/engineering_and_technology.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/engineering_and_technology.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else						 
						    if(mChildPosition == 9){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "environmental_science.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("environmental_science.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbEnvironmental = DBEnvironmental.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbEnvironmental.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"environmental_science.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/environmental_science.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"environmental_science.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/environmental_science.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/environmental_science.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else						 
						    if(mChildPosition == 10){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "epigraphy.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("epigraphy.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbEpigraphy = DBEpigraphy.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbEpigraphy.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"epigraphy.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/epigraphy.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"epigraphy.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/epigraphy.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/epigraphy.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else						 
						    if(mChildPosition == 11){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "fish_variety.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("fish_variety.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbFishVariety = DBFishVariety.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbFishVariety.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"fish_variety.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/fish_variety.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"fish_variety.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/fish_variety.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/fish_variety.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else					
						    if(mChildPosition == 12){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "fisheries.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("fisheries.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				   dbFisheries = DBFisheries.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbFisheries.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"fisheries.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/fisheries.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"fisheries.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/fisheries.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	    if(Utility.isOnline(mContext))
									{
										new DownloadPdf().execute("http://www.dictionary-downloads.example/fisheries.sqlite");
									}
									else
									{
										customToast.show("Please check your internet connection");
									}
		   	       	     }
				    }else		  	
						    if(mChildPosition == 13){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "general_medicine.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("general_medicine.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbGeneralMedicine = DBGeneralMedicine.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbGeneralMedicine.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"general_medicine.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/general_medicine.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"general_medicine.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/general_medicine.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/general_medicine.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else	
						    if(mChildPosition == 14){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "geology.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("geology.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbGeology = DBGeology.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbGeology.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"geology.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/geology.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"geology.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/geology.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/geology.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else		
						    if(mChildPosition == 15){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "history.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("history.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				 dbHistory = DBHistory.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbHistory.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"history.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/history.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"history.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/history.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/history.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else					
						    if(mChildPosition == 16){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "home_science.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("home_science.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbHomeScience = DBHomeScience.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbHomeScience.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"home_science.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/home_science.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+ "home_science.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/home_science.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/home_science.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else		  
						    if(mChildPosition == 17){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "information_technology.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("information_technology.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbInformation = DBInformation.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbInformation.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"information_technology.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/information_technology.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"information_technology.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/information_technology.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/information_technology.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else			
						    if(mChildPosition == 18){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "law.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("law.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbLaw = DBLaw.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbLaw.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"law.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/law.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"law.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/law.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/law.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else			
						    if(mChildPosition == 19){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "linguistics.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("linguistics.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbLinguistics = DBLinguistics.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbLinguistics.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"linguistics.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/linguistics.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+ "linguistics.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/linguistics.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/linguistics.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else	
						 if(mChildPosition == 20){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "mathematics.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("mathematics.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbMaths = DBMaths.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbMaths.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"mathematics.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/mathematics.sqlite");
										 }
										 else
										 {
											 customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         			    // Delete the existing file first.
				         			  	File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                    +"/"+mContext.getPackageName()+"/"+"mathematics.sqlite");
				              	
				         			  	if(mFileAdministrtionPath.exists()){
				         			  		mFileAdministrtionPath.delete();
									        // Download the dictionary file again
				         			  		if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/mathematics.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  	}
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/mathematics.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else								 
						 if(mChildPosition == 21){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "philosophy.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("philosophy.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbPhilosophy = DBPhilosophy.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbPhilosophy.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"philosophy.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/philosophy.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         			    // Delete the existing file first.
				         			  	File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                    +"/"+mContext.getPackageName()+"/"+"philosophy.sqlite");
				              	
				         			  	if(mFileAdministrtionPath.exists()){
				         			  		mFileAdministrtionPath.delete();
									        // Download the dictionary file again
				         			  		if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/philosophy.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  	}
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/philosophy.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else												  
						 if(mChildPosition == 22){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "physics.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("physics.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbPhysics = DBPhysics.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbPhysics.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"physics.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/physics.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"physics.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/physics.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/physics.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else		 	
						 if(mChildPosition == 23){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "politics.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("politics.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbPolitics = DBPolitics.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbPolitics.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
	    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	       	                     +"/"+mContext.getPackageName()+"/"+"politics.sqlite");
	   	
	    					 if(mFileAdministrtionPath.exists()){
	    						 mFileAdministrtionPath.delete();
		   					     // Download the dictionary file again
	    						 if(Utility.isOnline(mContext))
								 {
									 new DownloadPdf().execute("http://www.dictionary-downloads.example/politics.sqlite");
								 }
								 else
								 {
									customToast.show("Please check your internet connection");
								 }
		   					}
		   				}
		        		  }
		         		  else{
		         		     // Delete the existing file first.
		         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
		              	                     +"/"+mContext.getPackageName()+"/"+"politics.sqlite");

		         			  if(mFileAdministrtionPath.exists()){
		         				 mFileAdministrtionPath.delete();
							     // Download the dictionary file again
		         					if(Utility.isOnline(mContext))
									{
										new DownloadPdf().execute("http://www.dictionary-downloads.example/politics.sqlite");
									}
									else
									{
										customToast.show("Please check your internet connection");
									}
		         			  }
		         		  }
		        		 }
		 	          else{
				            // Download the dictionary file
		 	        	  if(Utility.isOnline(mContext))
						  {
							  new DownloadPdf().execute("http://www.dictionary-downloads.example/politics.sqlite");
						  }
						  else
						  {
							  customToast.show("Please check your internet connection");
						  }
   	       	     }
		    }else		 	
						 if(mChildPosition == 24){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "psychology.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("psychology.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbPsychology = DBPsychology.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbPsychology.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
	    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	       	                     +"/"+mContext.getPackageName()+"/"+"psychology.sqlite");
	   	
	    					 if(mFileAdministrtionPath.exists()){
	    						 mFileAdministrtionPath.delete();
		   					     // Download the dictionary file again
	    						 if(Utility.isOnline(mContext))
								 {
									 new DownloadPdf().execute("http://www.dictionary-downloads.example/psychology.sqlite");
								 }
								 else
								 {
									customToast.show("Please check your internet connection");
								 }
		   					}
		   				}
		        		  }
		         		  else{
		         		     // Delete the existing file first.
		         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
		              	                     +"/"+mContext.getPackageName()+"/"+"psychology.sqlite");

		         			  if(mFileAdministrtionPath.exists()){
		         				 mFileAdministrtionPath.delete();
							     // Download the dictionary file again
		         					if(Utility.isOnline(mContext))
									{
										new DownloadPdf().execute("http://www.dictionary-downloads.example/psychology.sqlite");
									}
									else
									{
										customToast.show("Please check your internet connection");
									}
		         			  }
		         		  }
		        		 }
		 	          else{
				            // Download the dictionary file
		 	        	  if(Utility.isOnline(mContext))
						  {
							  new DownloadPdf().execute("http://www.dictionary-downloads.example/psychology.sqlite");
						  }
						  else
						  {
							  customToast.show("Please check your internet connection");
						  }
   	       	     }
		    }else	
							 if(mChildPosition == 25){
							        // check if the dictionary exists or not
								      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
									             +"/"+mContext.getPackageName()+"/" + "sociology.sqlite");
							          if(mFileAdministrtion.exists()){
							 		 
							 		    long mDownloadFileSize = mFileAdministrtion.length();
							 		    String mFileSize = db.getTechnicalDictFileSize("sociology.sqlite");
							 		  
							 		    if(mFileSize != null && !mFileSize.equals("")){
							 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
							 				  dbSociology = DBSociology.getInstance(mContext);
		 		  
									         getTechnicalDict.clear();
									         getTechnicalDict = dbSociology.getTechnicalDict(0);
									         if(getTechnicalDict.size() > 0)
									         {
										           mCategoryAdapter.notifyDataSetChanged();
									         }
					   				  }else{
					   				     // Delete the existing file first.
		    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
		       	                     +"/"+mContext.getPackageName()+"/"+"sociology.sqlite");
		   	
		    					 if(mFileAdministrtionPath.exists()){
		    						 mFileAdministrtionPath.delete();
			   					     // Download the dictionary file again
		    						 if(Utility.isOnline(mContext))
									 {
										 new DownloadPdf().execute("http://www.dictionary-downloads.example/sociology.sqlite");
									 }
									 else
									 {
										customToast.show("Please check your internet connection");
									 }
			   					}
			   				}
			        		  }
			         		  else{
			         		     // Delete the existing file first.
			         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			              	                     +"/"+mContext.getPackageName()+"/"+"sociology.sqlite");

			         			  if(mFileAdministrtionPath.exists()){
			         				 mFileAdministrtionPath.delete();
								     // Download the dictionary file again
			         					if(Utility.isOnline(mContext))
										{
											new DownloadPdf().execute("http://www.dictionary-downloads.example/sociology.sqlite");
										}
										else
										{
											customToast.show("Please check your internet connection");
										}
			         			  }
			         		  }
			        		 }
			 	          else{
					            // Download the dictionary file
			 	        	  if(Utility.isOnline(mContext))
							  {
								  new DownloadPdf().execute("http://www.dictionary-downloads.example/sociology.sqlite");
							  }
							  else
							  {
								  customToast.show("Please check your internet connection");
							  }
	   	       	     }
			    }else		  			                    					        	 
						 if(mChildPosition == 26){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "statistics.sqlite");
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("statistics.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbStatistics = DBStatistics.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         getTechnicalDict = dbStatistics.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
	    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	       	                     +"/"+mContext.getPackageName()+"/"+"statistics.sqlite");
	   	
	    					 if(mFileAdministrtionPath.exists()){
	    						 mFileAdministrtionPath.delete();
		   					     // Download the dictionary file again
	    						 if(Utility.isOnline(mContext))
								 {
									 new DownloadPdf().execute("http://www.dictionary-downloads.example/statistics.sqlite");
								 }
								 else
								 {
									customToast.show("Please check your internet connection");
								 }
	   					     }
	   				       }
		        		  }
		         		  else{
		         			    // Delete the existing file first.
		         				File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
                                 		                 +"/"+mContext.getPackageName()+"/"+"statistics.sqlite");
		         			
		         				if(mFileAdministrtionPath.exists()){
		         					mFileAdministrtionPath.delete();
								    // Download the dictionary file again
		         					if(Utility.isOnline(mContext))
									{
										new DownloadPdf().execute("http://www.dictionary-downloads.example/statistics.sqlite");
									}
									else
									{
										customToast.show("Please check your internet connection");
									}
		         				}
		         		  }
		        		 }
		 	          else{
				            // Download the dictionary file
		 	        	  if(Utility.isOnline(mContext))
						  {
							   new DownloadPdf().execute("http://www.dictionary-downloads.example/statistics.sqlite");
						  }
						  else
						  {
							 customToast.show("Please check your internet connection");
						  }
       	       	       }
		    }else	
							 if(mChildPosition == 27){
							        // check if the dictionary exists or not
								      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
									             +"/"+mContext.getPackageName()+"/" + "vatenary_science.sqlite");
							          if(mFileAdministrtion.exists()){
							 		 
							 		    long mDownloadFileSize = mFileAdministrtion.length();
							 		    String mFileSize = db.getTechnicalDictFileSize("vatenary_science.sqlite");
							 		  
							 		    if(mFileSize != null && !mFileSize.equals("")){
							 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
							 				  dbVatenary = DBVatenary.getInstance(mContext);
		 		  
									         getTechnicalDict.clear();
									         getTechnicalDict = dbVatenary.getTechnicalDict(0);
									         if(getTechnicalDict.size() > 0)
									         {
										           mCategoryAdapter.notifyDataSetChanged();
									         }
					   				  }else{
					   				     // Delete the existing file first.
		    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
		       	                     +"/"+mContext.getPackageName()+"/"+"vatenary_science.sqlite");
		   	
		    					 if(mFileAdministrtionPath.exists()){
		    						 mFileAdministrtionPath.delete();
			   					     // Download the dictionary file again
		    						 if(Utility.isOnline(mContext))
									 {
										 new DownloadPdf().execute("http://www.dictionary-downloads.example/vatenary_science.sqlite");
									 }
									 else
									 {
										customToast.show("Please check your internet connection");
									 }
			   					}
			   				}
			        		  }
			         		  else{
			         			    // Delete the existing file first.
			         				File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	                                 		                 +"/"+mContext.getPackageName()+"/"+"vatenary_science.sqlite");
			         			
			         				if(mFileAdministrtionPath.exists()){
			         					mFileAdministrtionPath.delete();
									    // Download the dictionary file again
			         					if(Utility.isOnline(mContext))
										{
											new DownloadPdf().execute("http://www.dictionary-downloads.example/vatenary_science.sqlite");
										}
										else
										{
											customToast.show("Please check your internet connection");
										}
			         				}
			         		  }
			        		 }
			 	          else{
					            // Download the dictionary file
			 	        	  if(Utility.isOnline(mContext))
							  {
								   new DownloadPdf().execute("http://www.dictionary-downloads.example/vatenary_science.sqlite");
							  }
							  else
							  {
								 customToast.show("Please check your internet connection");
							  }
	       	       	       }
			    }
        
          
	    }catch (Exception e) {
			e.printStackTrace();
		}
		 
												
        mScreenSize = Utility.getScreenSize(mContext);
        mScreenOrientation = getResources().getConfiguration().orientation;     
        
        if(mScreenOrientation == Configuration.ORIENTATION_PORTRAIT){

			if (mScreenType.equalsIgnoreCase("1")) {
				width = (mScreenSize.x * 80 / 100);
			} else {
				width = (mScreenSize.x * 45 / 100);
			}

		}else{
			width = (mScreenSize.x * 30 / 100);
		}
        
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,LinearLayout.LayoutParams.WRAP_CONTENT);
		mLinearSearch.setLayoutParams(lp);
		
		searchFunctionality();
		onClick();
        
	    // Create the adView.
        AdView mAdView = new AdView(mContext);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(mSharedPref.getString("ANDROID_ADMOB_ID", "YOUR_ADMOB_AD_UNIT_ID"));

        mLinearAds.addView(mAdView);
        // Initiate a generic request to load it with an ad.
        AdRequest request = new AdRequest.Builder().build();
        mAdView.loadAd(request);

        if(Utility.isOnline(mContext))
        	mLinearAds.setVisibility(LinearLayout.VISIBLE);
        else
        	mLinearAds.setVisibility(LinearLayout.GONE);
          
        }

		return view;
	}
	
	private void searchFunctionality(){
		  mEditTextSearch.addTextChangedListener(new TextWatcher() {

              public void afterTextChanged(Editable s) {

              }

              public void beforeTextChanged(CharSequence s, int start, int count,
                                            int after) {

              }

              public void onTextChanged(CharSequence s, int start, int before,
                                        int count) {
                 if(s.toString().length() == 0){
                   mCloseButton.setVisibility(LinearLayout.INVISIBLE);
                 }else{
                   mCloseButton.setVisibility(LinearLayout.VISIBLE);
                 }
              
              }
          });			
            	
	        mCloseButton.setOnClickListener(new View.OnClickListener() {
		 
		               @Override
		               public void onClick(View v) {
		            	    mEditTextSearch.setText("");
		                    mTxt_NotFound.setVisibility(TextView.GONE);
		         	        mCategoriesSearchList.setVisibility(ListView.GONE);
		         	        mCategoriesList.setVisibility(ListView.VISIBLE);
		         	    	mCategoryAdapter.notifyDataSetChanged();
		               }
		               });  
         
	}

		
}
