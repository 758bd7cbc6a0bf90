/*
 * Request object extending ApiConstants that carries one video id, vid.
 */
package com.prirovio.o147.module.play.movie.bean;

import app.net.ApiConstants;

public class MovieReq extends ApiConstants {
	public String vid;

	public MovieReq(String vid) {
		this.vid = vid;
	}
}
