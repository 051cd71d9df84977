// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker): not served by the registries here.
package com.github.gzuliyujiang.wheelpicker.entity;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;
import java.util.Objects;

/** An administrative area: its code and its name (the text a wheel shows). */
public class AddressEntity implements TextProvider, Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Whether value is this area, its code or its name. */
    public boolean matches(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof AddressEntity) {
            return Objects.equals(code, ((AddressEntity) value).code);
        }
        String text = value.toString();
        return !text.isEmpty() && (text.equals(code) || text.equals(name));
    }

    @Override
    public String provideText() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddressEntity that = (AddressEntity) o;
        return Objects.equals(code, that.code) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, name);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code='" + code + "', name='" + name + "'}";
    }
}
