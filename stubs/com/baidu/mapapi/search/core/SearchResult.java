// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: the base of search answers.
package com.baidu.mapapi.search.core;

/** A search answer and how it went: error is NO_ERROR when the answer holds results. */
public class SearchResult {
    public ERRORNO error;
    public int status;

    public SearchResult() {
        this(ERRORNO.NO_ERROR);
    }

    public SearchResult(ERRORNO error) {
        this.error = error;
        this.status = error.ordinal();
    }

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_KEYWORD,
        AMBIGUOUS_ROURE_ADDR,
        NOT_SUPPORT_BUS,
        NOT_SUPPORT_BUS_2CITY,
        ST_EN_TOO_NEAR,
        KEY_ERROR,
        NETWORK_ERROR,
        NETWORK_TIME_OUT,
        PERMISSION_UNFINISHED,
        SEARCH_SERVER_INTERNAL_ERROR,
        SEARCH_OPTION_ERROR,
        REQUEST_ERROR,
        INVALID_DISTRICT_ID
    }
}
