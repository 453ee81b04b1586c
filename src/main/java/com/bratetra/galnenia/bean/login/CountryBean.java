/*
 * Holds a phone area-code entry: its text, the pinyin of that text, an index letter, and the code,
 * with ordering by pinyin. The two-argument constructor works out pinyin and the index letter
 * once. The setters change one field each and recompute nothing, and compareTo puts "#" entries
 * last.
 */
package com.bratetra.galnenia.bean.login;

import java.util.Objects;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.PinyinConverter;

/**
 * 手机区号Bean
 */
public final class CountryBean implements Comparable<CountryBean> {
    @Nullable
    private String zh;
    @Nullable
    private String code;
    @Nullable
    private String pinyin;
    @Nullable
    private String firstLetter;

    public CountryBean() {
    }

    /**
     * A null zh leaves pinyin and firstLetter null, so requireNonNull below throws
     * NullPointerException.
     */
    public CountryBean(@Nullable String zh, @Nullable String code) {
        this.zh = zh;
        this.code = code;
        pinyin = zh != null ? PinyinConverter.INSTANCE.toPinyin(zh) : null;
        // Keeps the first char of the pinyin, uppercased; for example pinyin "zhongguo" gives "Z".
        firstLetter = pinyin != null ? pinyin.substring(0, 1).toUpperCase() : null;
        Pattern pattern = Pattern.compile("[A-Z]");

        // matches() needs the whole one-char string to be A to Z; a first letter such as "1" fails
        // and is replaced below.
        Boolean matches = firstLetter != null ? pattern.matcher(firstLetter).matches() : null;
        Objects.requireNonNull(matches);
        // 首字母不是大写字母的归入“常用”分组
        if (!matches) {
            this.firstLetter = "常用";
        }
    }

    @Nullable
    public final String getCode() {
        return this.code;
    }

    @Nullable
    public final String getFirstLetter() {
        return this.firstLetter;
    }

    @Nullable
    public final String getPinyin() {
        return this.pinyin;
    }

    @Nullable
    public final String getZh() {
        return this.zh;
    }

    public final void setCode(@Nullable String code) {
        this.code = code;
    }

    public final void setFirstLetter(@Nullable String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public final void setPinyin(@Nullable String pinyin) {
        this.pinyin = pinyin;
    }

    public final void setZh(@Nullable String zh) {
        this.zh = zh;
    }

    /**
     * 排序
     */
    @Override
    public int compareTo(@NotNull CountryBean another) {
        // An entry whose firstLetter is "#" sorts after any other; two "#" entries, or two non-"#"
        // ones, fall through to the pinyin comparison.
        if (Objects.equals(firstLetter, "#") && !Objects.equals(another.firstLetter, "#")) {
            return 1;
        } else if (!Objects.equals(firstLetter, "#") && Objects.equals(another.firstLetter, "#")) {
            return -1;
        }
        // Both pinyin values must be non-null, so an instance made with the no-argument
        // constructor throws here. Case is ignored, so "Aomen" sorts before "beijing".
        String ownPinyin = pinyin;
        Objects.requireNonNull(ownPinyin);
        String otherPinyin = another.pinyin;
        Objects.requireNonNull(otherPinyin);
        return ownPinyin.compareToIgnoreCase(otherPinyin);
    }
}
