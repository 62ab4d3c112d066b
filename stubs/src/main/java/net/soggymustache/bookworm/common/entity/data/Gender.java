// Stand-in for the Bookworm library's Gender.
package net.soggymustache.bookworm.common.entity.data;

public enum Gender {
    MALE,
    FEMALE,
    UNDEFINED
}
