/*
 * Holds the name and YouTube id of one video as plain strings, with a name and id pair for each
 * category: movie, song, interview, award and trailer. Each field is read and written only through
 * its own getter and setter, with no checks and no defaults, so any field that was never set reads
 * as null. Nothing ties the pairs together, so one Bean can hold values for several categories at
 * once.
 */
package com.fendalia.ajaydevgan.utility;

/**
 * One row of a video list: the name and YouTube id of a movie, song, interview, award or trailer.
 */
public class Bean {
	/**
	 * All ten fields start as null and stay null until their setter is called; a null passed to a
	 * setter is stored as it is.
	 */
	private String movieName;
	private String movieId;
	private String songName;
	private String songId;
	private String interviewName;
	private String interviewId;
	private String awardName;
	private String awardId;
	private String trailorName;
	private String trailorId;

	public String getMovieName() {
		return movieName;
	}

	public void setMovieName(String movieName) {
		this.movieName = movieName;
	}

	public String getMovieId() {
		return movieId;
	}

	public void setMovieId(String movieId) {
		this.movieId = movieId;
	}

	public String getSongName() {
		return songName;
	}

	public void setSongName(String songName) {
		this.songName = songName;
	}

	public String getSongId() {
		return songId;
	}

	public void setSongId(String songId) {
		this.songId = songId;
	}

	public String getInterviewName() {
		return interviewName;
	}

	public void setInterviewName(String interviewName) {
		this.interviewName = interviewName;
	}

	public String getInterviewId() {
		return interviewId;
	}

	public void setInterviewId(String interviewId) {
		this.interviewId = interviewId;
	}

	public String getAwardName() {
		return awardName;
	}

	public void setAwardName(String awardName) {
		this.awardName = awardName;
	}

	public String getAwardId() {
		return awardId;
	}

	public void setAwardId(String awardId) {
		this.awardId = awardId;
	}

	public String getTrailorName() {
		return trailorName;
	}

	public void setTrailorName(String trailorName) {
		this.trailorName = trailorName;
	}

	public String getTrailorId() {
		return trailorId;
	}

	public void setTrailorId(String trailorId) {
		this.trailorId = trailorId;
	}
}
