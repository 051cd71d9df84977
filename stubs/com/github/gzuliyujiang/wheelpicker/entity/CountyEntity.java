// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker): not served by the registries here.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
