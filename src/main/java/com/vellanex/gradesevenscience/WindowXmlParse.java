/*
 * Models one subject's content as a tree. Modules hold chapters. Each chapter holds lists of
 * videos, quizzes, tutorials and flash cards, plus a flag for each kind. The global search walks
 * this tree through Global.winobj to build its module, chapter and task entries.
 */
package com.vellanex.gradesevenscience;

import java.util.ArrayList;

/**
 * The content of one subject: its modules (app objects), each with chapters, each with videos,
 * quizzes, tutorials and flash cards.
 */
public class WindowXmlParse {

	/**
	 * List order sets the module numbers in search entry ids: the first module is "1", the second
	 * "2".
	 */
	public ArrayList<App> appobj = new ArrayList<App>();

	/** A module: its title, image and chapters. */
	public static class App {
		private String apptitle;
		private String appimagename;
		/**
		 * Chapters are numbered from 1 in list order in the search ids, as in "1&1" for the first
		 * chapter of the first module.
		 */
		private ArrayList<Chepter> chepterlist = new ArrayList<Chepter>();

		public String getApptitle() {
			return apptitle;
		}

		public void setApptitle(String apptitle) {
			this.apptitle = apptitle;
		}

		public String getAppimagename() {
			return appimagename;
		}

		public void setAppimagename(String appimagename) {
			this.appimagename = appimagename;
		}

		public ArrayList<Chepter> getChepterlist() {
			return chepterlist;
		}
	}

	/** A chapter: its title, image and tasks, with a flag for each kind of task it has. */
	public static class Chepter {
		private String subtitle;
		private String subimageview;
		/**
		 * Each flag is set on its own and is not worked out from its list, so whoever fills a
		 * chapter must keep each flag in step with the list it describes.
		 */
		private boolean videobool;
		private boolean quizbool;
		private boolean tutorialbool;
		private boolean cardbool;
		private ArrayList<VideoList> videolist = new ArrayList<VideoList>();
		private ArrayList<Quiz> quizlist = new ArrayList<Quiz>();
		private ArrayList<Tutorial> tutoriallist = new ArrayList<Tutorial>();
		private ArrayList<FlashCard> flashcardlist = new ArrayList<FlashCard>();

		public String getSubtitle() {
			return subtitle;
		}

		public void setSubtitle(String subtitle) {
			this.subtitle = subtitle;
		}

		public String getSubimageview() {
			return subimageview;
		}

		public void setSubimageview(String subimageview) {
			this.subimageview = subimageview;
		}

		public boolean isVideobool() {
			return videobool;
		}

		public void setVideobool(boolean videobool) {
			this.videobool = videobool;
		}

		public boolean isQuizbool() {
			return quizbool;
		}

		public void setQuizbool(boolean quizbool) {
			this.quizbool = quizbool;
		}

		public boolean isTutorialbool() {
			return tutorialbool;
		}

		public void setTutorialbool(boolean tutorialbool) {
			this.tutorialbool = tutorialbool;
		}

		public boolean isCardbool() {
			return cardbool;
		}

		public void setCardbool(boolean cardbool) {
			this.cardbool = cardbool;
		}

		public ArrayList<VideoList> getVideolist() {
			return videolist;
		}

		public ArrayList<Quiz> getQuizlist() {
			return quizlist;
		}

		public ArrayList<Tutorial> getTutoriallist() {
			return tutoriallist;
		}

		public ArrayList<FlashCard> getFlashcardlist() {
			return flashcardlist;
		}
	}

	/** A video: its order in the chapter, its task id and the names of its files. */
	public static class VideoList {
		/**
		 * Becomes the third part of a task's search id, for example the 1 in
		 * "1&1&1&11&clip_m_hd_11".
		 */
		private int orderno;
		private int taskid;
		/**
		 * Several file names for the same video. The search entry carries one of them: the mobile
		 * name in the phone test, and the SD name in the large-screen test whose mobile and http
		 * names lack "hd".
		 */
		private String streamingvideo;
		private String hdvideo;
		private String sdvideo;
		private String mobilevideo;
		private String httpvideo;

		public int getOrderno() {
			return orderno;
		}

		public void setOrderno(int orderno) {
			this.orderno = orderno;
		}

		public int getTaskid() {
			return taskid;
		}

		public void setTaskid(int taskid) {
			this.taskid = taskid;
		}

		public String getStreamingvideo() {
			return streamingvideo;
		}

		public void setStreamingvideo(String streamingvideo) {
			this.streamingvideo = streamingvideo;
		}

		public String getHdvideo() {
			return hdvideo;
		}

		public void setHdvideo(String hdvideo) {
			this.hdvideo = hdvideo;
		}

		public String getSdvideo() {
			return sdvideo;
		}

		public void setSdvideo(String sdvideo) {
			this.sdvideo = sdvideo;
		}

		public String getMobilevideo() {
			return mobilevideo;
		}

		public void setMobilevideo(String mobilevideo) {
			this.mobilevideo = mobilevideo;
		}

		public String getHttpvideo() {
			return httpvideo;
		}

		public void setHttpvideo(String httpvideo) {
			this.httpvideo = httpvideo;
		}
	}

	/** What a quiz, a tutorial and a flash card share: the order in the chapter and the task id. */
	public static class Task {
		private int orderno;
		/**
		 * A quiz's value appears as the fourth part of its search id, for example 12 in
		 * "1&1&2&12&quiz_11".
		 */
		private int taksid;

		public int getOrderno() {
			return orderno;
		}

		public void setOrderno(int orderno) {
			this.orderno = orderno;
		}

		public int getTaksid() {
			return taksid;
		}

		public void setTaksid(int taksid) {
			this.taksid = taksid;
		}
	}

	/** A quiz: its page. */
	public static class Quiz extends Task {
		/**
		 * Ends the quiz's search id, for example "quiz_11".
		 */
		private String quizhtmlview;

		public String getQuizhtmlview() {
			return quizhtmlview;
		}

		public void setQuizhtmlview(String quizhtmlview) {
			this.quizhtmlview = quizhtmlview;
		}
	}

	/** A tutorial: its page. */
	public static class Tutorial extends Task {
		private String tutorialhtmlview;

		public String getTutorialhtmlview() {
			return tutorialhtmlview;
		}

		public void setTutorialhtmlview(String tutorialhtmlview) {
			this.tutorialhtmlview = tutorialhtmlview;
		}
	}

	/** A flash card: its page. */
	public static class FlashCard extends Task {
		private String flashcardhtmlview;

		public String getFlashcardhtmlview() {
			return flashcardhtmlview;
		}

		public void setFlashcardhtmlview(String flashcardhtmlview) {
			this.flashcardhtmlview = flashcardhtmlview;
		}
	}
}
