/*
 * Makes short random ids: ten hex characters, which is 40 random bits.
 */
package com.renlalio.da.util.utils;

/**
 * 主键生成
 */
public class UUID {
    /**
     * @return 10位随机id
     */
    public static String randomUUID10() {
        // A random UUID without its dashes is 32 hex characters, and the first ten all come from
        // its random part; for example, the first group and two characters of the second are kept.
        return java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }
}
