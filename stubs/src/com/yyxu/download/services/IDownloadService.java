/*
 * Part of the small working replacement for the yyxu download manager library (not served): the
 * name EBookActivity starts the download service under at startup (type 2), which changes nothing.
 */
package com.yyxu.download.services;

public class IDownloadService extends DownloadService {
}
