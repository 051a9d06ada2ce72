/*
 * Fills the shared list Global.GlobalSearchList with SearchBean entries taken from the content
 * model in Global, at one of three levels. The levels are channels with their subjects, the
 * subjects of one channel, or the modules, chapters and learning items of a subject. Each builder
 * records its level in Global.searchflag and adds entries only while the list is empty, so a
 * caller must clear the list before rebuilding or switching levels. Each entry carries a title, an
 * image name, an '&'-joined id that locates the item, and an intent action string whose suffix
 * depends on gas.isTablet(). Any exception inside a builder is caught and dropped, so the list
 * keeps whatever entries were added before the failure.
 */
package com.vellanex.gradesevenscience;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.securepreferences.SecurePreferences;

public class GlobalSearchData
{
	/**
	 * Context supplied by the caller; its application context must be a GlobalApplicationClass, or
	 * the cast in the constructor throws.
	 */
	Context mContext;
	/**
	 * Preferences store that holds the per-user chapter counts read by getDataForGlobalSearch.
	 */
	private SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	/**
	 * Read once at construction, so a user change afterwards is not seen by this instance.
	 */
	private String userKey;
	/**
	 * Application object that supplies the module count, the subject key and the tablet check.
	 */
	private GlobalApplicationClass gas;
	/**
	 * Must run before any builder, because it sets up gas, the preferences store and userKey,
	 * which the builders use.
	 */
	public GlobalSearchData(Context ctx)
	{
		this.mContext = ctx;
		 gas = (GlobalApplicationClass) mContext.getApplicationContext();
		 // Opens the store named from the package, e.g. package p gives sharedPreferences_p.
		 sharedPreferences=new SecurePreferences(mContext, "sharedPreferences_"+mContext.getPackageName());
		 editor=sharedPreferences.edit();
		 // Defaults to an empty string when no user_key is stored; the value becomes one segment
		 // of every chapter-count key.
		 userKey=sharedPreferences.getString("user_key", "");
		 
	}
	
	
	/**
	 * Builds the module-level list: for each module it adds a module entry, then each chapter
	 * entry, each followed by its video, quiz, tutorial and flashcard entries in that order.
	 */
	public void getDataForGlobalSearch()
	{
		try
		{
			Log.d("SearchListTotalModule()", "SearchListTotalModule()"+gas.getTotalModule());
			// Set before the emptiness check, so the level is recorded even when the existing list
			// is kept.
			Global.searchflag=3;
		if(Global.GlobalSearchList.size()<=0)
		{
			Log.d("inar SearchListTotalModule()", "inar SearchListTotalModule()"+gas.getTotalModule());
			// With more than one entry in appobj, each entry is a module with its own chapter
			// list. Otherwise the entry at index 0 is treated as the only subject, and its
			// chapters become the top level.
			if(Global.winobj.appobj.size()>1)
			{
			// Module numbers run from 1 to gas.getTotalModule() while appobj is read at i-1. If
			// appobj has fewer entries, get throws and the catch ends the build.
			for(int i=1;i<=gas.getTotalModule();i++)
			{
				
				 SearchBean sb=new SearchBean();
				 sb.setTitle(Global.winobj.appobj.get(i-1).getApptitle());
				 sb.setImage(Global.winobj.appobj.get(i-1).getAppimagename());
				 // Module ids are 1-based, e.g. the first appobj entry gets id "1".
				 sb.setId(String.valueOf(i));
				 if(gas.isTablet())
				 {
					 sb.setTargetIntent("com.vellanex.gradesevenscience.halfCircleOuterActivityfirst");	
				 }
				 else
				 {
					 sb.setTargetIntent("com.vellanex.gradesevenscience.halfCircleOuterActivityfirst_slab");	
				 }
				 
				 Global.GlobalSearchList.add(sb);
				 // Logs a count read under a key built from Global.appid. The loop below reads a
				 // key built from gas.getSubjectkey(), and only that key decides how many chapters
				 // are listed.
				 Log.d("submodulelength","submodulelength"+sharedPreferences.getInt("totalsubmodule_"+Global.appid+"_"+i+"_"+userKey+"_", 0));
				 // The chapter count is stored per subject, module and user and defaults to 1, so
				 // the first chapter is listed even when nothing is stored. For example, subject
				 // key s, module 2 and user u read totalsubmodule_s_2_u_.
				 for(int k=1;k<=sharedPreferences.getInt("totalsubmodule_"+gas.getSubjectkey()+"_"+i+"_"+userKey+"_", 1);k++)
				 {
					 SearchBean sb1=new SearchBean();
					 sb1.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getSubtitle());
					 sb1.setImage(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getSubimageview());
					 // Chapter ids join the 1-based module and chapter numbers, e.g. module 2,
					 // chapter 3 gives "2&3".
					 sb1.setId(String.valueOf(i)+"&"+ String.valueOf(k));
					 if(gas.isTablet())
					 {
					 sb1.setTargetIntent("com.vellanex.gradesevenscience.halfCircleOuterActivity");
					 }
					 else
					 {
						 sb1.setTargetIntent("com.vellanex.gradesevenscience.halfCircleOuterActivity_slab"); 
					 }
					 
					 Global.GlobalSearchList.add(sb1);
					
					 
					 // Each content kind is added only when its flag on the chapter is set; the
					 // item lists are then read in stored order.
					 if(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).isVideobool())
					 {
						 
						 int videosiz=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getVideolist().size();
						 for(int l=0;l<videosiz;l++)
						 {
							 int j=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getVideolist().get(l).getOrderno();
							 int taskid=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getVideolist().get(l).getTaskid();
							 String htmlname;
							 // Picks the video name by checking five sources in order: streaming,
							 // hd, sd, mobile, then http. The first name that contains the text hd
							 // wins, and the sd name is used when none does. For example, a
							 // streaming name without hd and an hd name containing it selects the
							 // hd name. A null name throws here and ends the build through the
							 // catch.
							 if(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getVideolist().get(l).getStreamingvideo().contains("hd")){
								 htmlname=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getVideolist().get(l).getStreamingvideo();
				               }
							 else if(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getVideolist().get(l).getHdvideo().contains("hd")){
				            	   htmlname=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getVideolist().get(l).getHdvideo();
				                }
							 else if(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getVideolist().get(l).getSdvideo().contains("hd")){
				            	   htmlname=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getVideolist().get(l).getSdvideo();
				                }
							 else if(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getVideolist().get(l).getMobilevideo().contains("hd")){
				            	   htmlname=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getVideolist().get(l).getMobilevideo();
				                }
							 else if(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getVideolist().get(l).getHttpvideo().contains("hd")){
				            	   htmlname=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getVideolist().get(l).getHttpvideo();
				                }
			               else{
				            	   htmlname=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getVideolist().get(l).getSdvideo();
				                }
							    SearchBean sb2=new SearchBean();
							    sb2.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getSubtitle());
							    sb2.setImage("video");
							    if(gas.isTablet())
								 {
								 sb2.setTargetIntent("com.vellanex.gradesevenscience.videoViewActivity");
								 }
								 else
								 {
									 sb2.setTargetIntent("com.vellanex.gradesevenscience.videoViewActivity_slab"); 
								 }
							    // Five-part id module&chapter&orderno&taskid&name, e.g. module 2,
							    // chapter 3, order 4 and task 17 with name v give "2&3&4&17&v".
							    // The name is appended as is, so any '&' inside it adds further
							    // parts.
							    sb2.setId(i+"&"+k+"&"+j+"&"+taskid+"&"+htmlname);
							    
							    Global.GlobalSearchList.add(sb2);
							   
						 }
							   		 
						 
					 }
					 // Quiz entries use the quiz html view as the name, with no fallback choice as
					 // for videos.
					 if(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).isQuizbool())
					 {
						 int quizsiz=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getQuizlist().size();
						 for(int l=0;l<quizsiz;l++)
						 {
							

						 int j=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getQuizlist().get(l).getOrderno();
						 int taskid=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getQuizlist().get(l).getTaksid();
						 String htmlname=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getQuizlist().get(l).getQuizhtmlview();
						 SearchBean sb2=new SearchBean();
						    sb2.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getSubtitle());
						    sb2.setImage("quiz");
						    if(gas.isTablet())
							 {
						    sb2.setTargetIntent("com.vellanex.gradesevenscience.newQuiz");
							 }
							 else
							 {
								 sb2.setTargetIntent("com.vellanex.gradesevenscience.newQuiz_slab"); 
							 }
						    sb2.setId(i+"&"+k+"&"+j+"&"+taskid+"&"+htmlname);
						    Global.GlobalSearchList.add(sb2);
						 }
						
					 }
					 // Tutorial entries follow the same id layout, using the tutorial html view as
					 // the last part.
					 if(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).isTutorialbool())
					 {
						 
						 int tutoralsiz=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getTutoriallist().size();
						 for(int l=0;l<tutoralsiz;l++)
						 {
						 int j=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getTutoriallist().get(l).getOrderno();
						 int taskid=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getTutoriallist().get(l).getTaksid();
						 String htmlname=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getTutoriallist().get(l).getTutorialhtmlview();
						 SearchBean sb2=new SearchBean();
						    sb2.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getSubtitle());
						    sb2.setImage("tutorial");
						    if(gas.isTablet())
							 {
						    sb2.setTargetIntent("com.vellanex.gradesevenscience.tutorialActivity");
							 }
							 else
							 {
								 sb2.setTargetIntent("com.vellanex.gradesevenscience.tutorialActivity_slab"); 
							 }
						    sb2.setId(i+"&"+k+"&"+j+"&"+taskid+"&"+htmlname);
						    Global.GlobalSearchList.add(sb2);
						 }
							   
						 
					 
					 }
					 // Flashcard entries follow the same id layout, using the flashcard html view
					 // as the last part.
					 if(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).isCardbool())
					 {
						 
						 int flashcardsiz=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getFlashcardlist().size();
						 for(int l=0;l<flashcardsiz;l++)
						 {
						 int j=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getFlashcardlist().get(l).getOrderno();
						 int taskid=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getFlashcardlist().get(l).getTaksid();
						 String htmlname=Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getFlashcardlist().get(l).getFlashcardhtmlview();
						 SearchBean sb2=new SearchBean();
						    sb2.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(k-1).getSubtitle());
						    sb2.setImage("flashcard");
						    if(gas.isTablet())
							 {
						    sb2.setTargetIntent("com.vellanex.gradesevenscience.flashcard");
							 }
							 else
							 {
								 sb2.setTargetIntent("com.vellanex.gradesevenscience.flashcard_slab"); 
							 }
						    sb2.setId(i+"&"+k+"&"+j+"&"+taskid+"&"+htmlname);
						    Global.GlobalSearchList.add(sb2);
						 }
							   
						 
					 
					 }
				 }
			}
		}
		else
		{
			
			// Here i indexes the chapters of appobj entry 0, yet it still runs to
			// gas.getTotalModule(), so that count must not exceed the chapter list size. No
			// chapter count is read from preferences on this path.
			for(int i=1;i<=gas.getTotalModule();i++)
				
				{
					
					 SearchBean sb=new SearchBean();
					 // Chapter entries here get the single-part id "i" and the chapter-level
					 // intent, not the module-level one.
					 sb.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
					 sb.setImage(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubimageview());
					 sb.setId(String.valueOf(i));
					 if(gas.isTablet())
					 {
						 sb.setTargetIntent("com.vellanex.gradesevenscience.halfCircleOuterActivity");
					 }
					 else
					 {
						 sb.setTargetIntent("com.vellanex.gradesevenscience.halfCircleOuterActivity_slab"); 
					 }
					 Global.GlobalSearchList.add(sb);
					 // This read is only logged and does not affect the entries added.
					 Log.d("submodulelength","submodulelength"+sharedPreferences.getInt("totalsubmodule_"+Global.appid+"_"+i+"_"+userKey+"_", 0));
						
					 
					 if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).isVideobool())
					 {
						 
						 int videosiz=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().size();
						 for(int l=0;l<videosiz;l++)
						 {
							 int j=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(l).getOrderno();
							 int taskid=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(l).getTaskid();
							 String htmlname;
							 if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(l).getStreamingvideo().contains("hd")){
								 htmlname=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(l).getStreamingvideo();
					                }
							 else if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(l).getHdvideo().contains("hd")){
					            	   htmlname=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(l).getHdvideo();
					                }
							 else if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(l).getSdvideo().contains("hd")){
					            	   htmlname=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(l).getSdvideo();
					                }
							 else if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(l).getMobilevideo().contains("hd")){
					            	   htmlname=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(l).getMobilevideo();
					                }
							 else if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(l).getHttpvideo().contains("hd")){
					            	   htmlname=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(l).getHttpvideo();
					                }
				               else{
					            	   htmlname=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(l).getSdvideo();
					                }
							 
							    SearchBean sb2=new SearchBean();
							    sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
							    sb2.setImage("video");
							    if(gas.isTablet())
								 {
								 sb2.setTargetIntent("com.vellanex.gradesevenscience.videoViewActivity");
								 }
								 else
								 {
									 sb2.setTargetIntent("com.vellanex.gradesevenscience.videoViewActivity_slab"); 
								 }
							    // Ids here have four parts, chapter&orderno&taskid&name, with no
							    // module part. For example, chapter 3, order 4 and task 17 with
							    // name v give "3&4&17&v".
							    sb2.setId(i+"&"+j+"&"+taskid+"&"+htmlname);
							    
							    Global.GlobalSearchList.add(sb2);
							   
						 }
						 
					 }
					 // The quiz, tutorial and flashcard blocks below build the same four-part ids
					 // from their own html view names.
					 if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).isQuizbool())
					 {
						 int quizsiz=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getQuizlist().size();
						 for(int l=0;l<quizsiz;l++)
						 {
							

						 int j=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getQuizlist().get(l).getOrderno();
						 int taskid=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getQuizlist().get(l).getTaksid();
						 String htmlname=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getQuizlist().get(l).getQuizhtmlview();
						 SearchBean sb2=new SearchBean();
						    sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
						    sb2.setImage("quiz");
						    if(gas.isTablet())
							 {
						    sb2.setTargetIntent("com.vellanex.gradesevenscience.newQuiz");
							 }
							 else
							 {
								 sb2.setTargetIntent("com.vellanex.gradesevenscience.newQuiz_slab"); 
							 }
						    sb2.setId(i+"&"+j+"&"+taskid+"&"+htmlname);
						    Global.GlobalSearchList.add(sb2);
						     
						 }	
					 }
					 if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).isTutorialbool())
					 {
						 
						 int tutorialsiz=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getTutoriallist().size();
						 for(int l=0;l<tutorialsiz;l++)
						 {
						 int j=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getTutoriallist().get(l).getOrderno();
						 int taskid=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getTutoriallist().get(l).getTaksid();
						 String htmlname=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getTutoriallist().get(l).getTutorialhtmlview();
						 SearchBean sb2=new SearchBean();
						    sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
						    sb2.setImage("tutorial");
						    if(gas.isTablet())
							 {
						    sb2.setTargetIntent("com.vellanex.gradesevenscience.tutorialActivity");
							 }
							 else
							 {
								 sb2.setTargetIntent("com.vellanex.gradesevenscience.tutorialActivity_slab"); 
							 }
						    sb2.setId(i+"&"+j+"&"+taskid+"&"+htmlname);
						    Global.GlobalSearchList.add(sb2);
						 }
						   
						 
					 }
					 if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).isCardbool())
					 {
						 
						 int flashcardsiz=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getFlashcardlist().size();
						 for(int l=0;l<flashcardsiz;l++)
						 {
						 int j=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getFlashcardlist().get(l).getOrderno();
						 int taskid=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getFlashcardlist().get(l).getTaksid();
						 String htmlname=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getFlashcardlist().get(l).getFlashcardhtmlview();
						 SearchBean sb2=new SearchBean();
						    sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
						    sb2.setImage("flashcard");
						    if(gas.isTablet())
							 {
						    sb2.setTargetIntent("com.vellanex.gradesevenscience.flashcard");
							 }
							 else
							 {
								 sb2.setTargetIntent("com.vellanex.gradesevenscience.flashcard_slab"); 
							 }
						    sb2.setId(i+"&"+j+"&"+taskid+"&"+htmlname);
						    Global.GlobalSearchList.add(sb2);
						 }
							   
						 
					 
					 }
				 }
		 }
		}
		}
		catch(Exception ex)
		{
			
		}
		   
		
		
		
	}
	/**
	 * Builds the top-level list for root Global.rootid: each channel entry is followed by entries
	 * for all its subjects.
	 */
	void getDataForGlobalSearchchannel()
	{
		try
		{
			// Level 1 marks the channel list; the subject and module builders use 2 and 3.
			Global.searchflag=1;
		if(Global.GlobalSearchList.size()<=0)
		{
			// Global.rootid must be a valid index into Global.rootarray, or get throws and nothing
			// is added.
			Log.d("channela size", "channelsize"+Global.rootarray.get(Global.rootid).getRootchannelBeans().size());
				 for(int k=0; k<Global.rootarray.get(Global.rootid).getRootchannelBeans().size(); k++)
				 {
					SearchBean sb=new SearchBean();
					 sb.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(k).getChannelTitle());
					 sb.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(k).getChannelimage());
					 // Channel ids are the 0-based index, unlike the 1-based module numbers, e.g.
					 // the first channel gets "0".
					 sb.setId(String.valueOf(k));
					 if(gas.isTablet())
					 {
						 sb.setTargetIntent("com.vellanex.gradesevenscience.goSalesTrainActivity"); 
					 }
					 else
					 {
						 sb.setTargetIntent("com.vellanex.gradesevenscience.goSalesTrainActivity_slab");	 
					 }
					 Global.GlobalSearchList.add(sb);
					 for(int l=0; l< Global.rootarray.get(Global.rootid).getRootchannelBeans().get(k).getSubjectlist().size(); l++)
					 {
						 SearchBean sb1=new SearchBean();
						 sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(k).getSubjectlist().get(l).getSubjectname());
						
						 sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(k).getSubjectlist().get(l).getImagename());
						 // Subject ids join the 0-based channel and subject indexes, e.g. the
						 // second subject of the first channel gives "0&1".
						 sb1.setId(k+"&"+l);
						 if(gas.isTablet())
						 {
						 sb1.setTargetIntent("com.vellanex.gradesevenscience.module");
						 }
						 else
						 {
							 sb1.setTargetIntent("com.vellanex.gradesevenscience.module_slab"); 
						 }
						 
						 Global.GlobalSearchList.add(sb1);
					 }
				 }
		}
		}
		catch(Exception ex)
		{
			
		}
		 
		 
	}
	/**
	 * Lists only the subjects of channel Global.channelid under root Global.rootid, with no
	 * channel entry.
	 */
	void getDataForGlobalSearchSubject()
	{
		try
		{
			// Level 2 marks the subject list.
			Global.searchflag=2;
		 if(Global.GlobalSearchList.size()<=0)
		 {
			 // Both Global.rootid and Global.channelid must be valid indexes; an out-of-range
			 // value throws before any entry is added.
			 for(int l=0; l< Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().size(); l++)
			 {
				 SearchBean sb1=new SearchBean();
				 Log.d("loop","loop"+Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(l).getSubjectname());
				 sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(l).getSubjectname());
				
				 sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(l).getImagename());
				 // Subject ids here are just the 0-based index, since the channel is fixed by
				 // Global.channelid.
				 sb1.setId(String.valueOf(l));
				 if(gas.isTablet())
				 {
				 sb1.setTargetIntent("com.vellanex.gradesevenscience.module");
				 }
				 else
				 {
					 sb1.setTargetIntent("com.vellanex.gradesevenscience.module_slab"); 
				 }
				 Global.GlobalSearchList.add(sb1);
			 }
			 // Logs the resulting size, which equals the subject count when the list started
			 // empty.
			 Log.d("list size", "list size"+Global.GlobalSearchList.size());
		}
		}
		catch(Exception ex)
		{
			
		}
		
}
}
