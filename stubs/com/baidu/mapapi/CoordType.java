// Stand-in for the Baidu map SDK (com.baidu.lbsyun), which no registry here serves: coordinate systems.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
