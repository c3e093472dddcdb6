/*
 * One video entry: id, title, intro, content, plcount, two image paths and the list of its parts.
 * It is Serializable, and so is the nested VedioPath, so the whole entry can go into an Intent.
 */
package com.zx.jiancaijiaoyiwang20140715000004.entity;

import java.util.List;

public class VideoItem implements java.io.Serializable {
	private String content;
	private String id;
	private String imgPath;
	private String intro;
	private String maxImgPath;
	private String plcount;
	private String title;
	private List<VedioPath> vedioPath;

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public String getImgPath() {
		return imgPath;
	}

	public String getIntro() {
		return intro;
	}

	public String getMaxImgPath() {
		return maxImgPath;
	}

	public String getPlcount() {
		return plcount;
	}

	public String getTitle() {
		return title;
	}

	public List<VedioPath> getVedioPath() {
		return vedioPath;
	}

	/** One part of the video. */
	public static class VedioPath implements java.io.Serializable {
		/**
		 * The part's path string, its only field and read-only; the list keeps the parts in order.
		 */
		private String path;

		public String getPath() {
			return path;
		}
	}
}
