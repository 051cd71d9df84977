// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: a indoor route answer
// (the listener's contract names it; this stand-in plans walking and riding routes only).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
}
