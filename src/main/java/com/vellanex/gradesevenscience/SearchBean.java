package com.vellanex.gradesevenscience;

/**
 * One entry of the global search: its title, the drawable its image names, its id and the action
 * of the screen it opens.
 */
public class SearchBean {

	private String title;
	private String image;
	/**
	 * Positions joined with "&", e.g. "1&1&2&12&quiz_11": module, chapter, order number, task id,
	 * page.
	 */
	private String id;
	/**
	 * An intent action; a tapped entry starts the screen with this action.
	 */
	private String targetIntent;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTargetIntent() {
		return targetIntent;
	}

	public void setTargetIntent(String targetIntent) {
		this.targetIntent = targetIntent;
	}
}
