/*
 * Numeric constants for view navigation and reading, with no behavior of their own. They cover
 * selection scopes (VN_*), cache and level limits, navigation codes and modifier bits, note-id
 * flags for category rows, read masks that choose what an entry read returns, and ACL entry types.
 */
package lotus.domino;

public interface PVTConstants {
    static final byte VN_ALL = 0;
    static final byte VN_CHILDREN = 1;
    static final byte VN_DESCENDANTS = 2;/* all levels */
    static final byte VN_FROMENTRY = 3;
    static final byte VN_CATEGORY = 4;/* parent category view supplying count */
    static final byte VN_EMPTY = 5;/* returns empty entries collection */
    static final int VN_DEF_CACHE_ENTRIES = 20;
    static final int VN_MAX_LEVELS = 30;/* maximum hierarchial levels */
    /**
     * MAX_TUMBLER_LEVELS (32) is larger than VN_MAX_LEVELS (30).
     */
    static final short MAX_TUMBLER_LEVELS = 32;
    static final int MAX_CACHE_ENTRIES = 128;
    static final int SIGNAL_ANY_CONFLICT = 31;
    /**
     * 32895 is 0x807F, which is NAVIGATE_CONTINUE's bit (32768) plus the low seven bits (127).
     */
    static final int MINMAX_LEVEL_MASK = 32895;
    /**
     * As an int, -1 has all 32 bits set (0xFFFFFFFF).
     */
    static final int NOTES_MAX_LONG = -1;
    static final int VN_MORE_TO_READ = 32; /*LN_EXT_MORE_ENTRIES / LN_EXT_GAPS_FOUND - 
	                                    * cache drained but viewfile/search 
	                                    * not exhausted*/
    static final int NAVIGATE_CURRENT = 0;
    static final int NAVIGATE_NEXT = 1;
    static final int NAVIGATE_PARENT = 3;
    static final int NAVIGATE_CHILD = 4;
    static final int NAVIGATE_NEXT_PEER = 5;
    static final int NAVIGATE_PREV_PEER = 6;
    static final int NAVIGATE_PREV = 9;
    static final int NAVIGATE_NEXT_HIT = 29;
    static final int NAVIGATE_PREV_HIT = 30;
    static final int NAVIGATE_CURRENT_HIT = 31;
    static final int NAVIGATE_NEXT_CATEGORY = 41;
    static final int NAVIGATE_PREV_CATEGORY = 42;
    static final int NAVIGATE_NEXT_NONCATEGORY = 43;
    static final int NAVIGATE_PREV_NONCATEGORY = 44;
    /**
     * MINLEVEL (256), MAXLEVEL (512) and CONTINUE (32768) are single bits above every base
     * navigation code, all of which are below 64, so they do not overlap those codes.
     */
    static final int NAVIGATE_MINLEVEL = 256;
    static final int NAVIGATE_MAXLEVEL = 512;
    static final int NAVIGATE_CONTINUE = 32768;
    /**
     * As ints these two are negative. 0x80000000 is the top bit alone, and 0xc0000000 adds the
     * next bit, so a category total also carries the category bit.
     */
    static final int NOTEID_CATEGORY = 0x80000000;/* note ref - category name*/
    static final int NOTEID_CATEGORY_TOTAL = 0xc0000000;/* note ref - category total*/
    static final int READ_MASK_NOTEID = 1;
    static final int READ_MASK_NOTEUNID = 2;
    static final int READ_MASK_INDEXSIBLINGS = 8;
    static final int READ_MASK_INDEXCHILDREN = 16;
    static final int READ_MASK_INDEXDESCENDANTS = 32;
    static final int READ_MASK_INDENTLEVELS = 128;
    static final int READ_MASK_COLLECTIONSTATS = 256;
    static final int READ_MASK_SCORE = 512;
    static final int READ_MASK_INDEXUNREAD = 1024;
    static final int READ_MASK_SUMMARYVALUES = 8192;
    static final int READ_MASK_INDEXPOSITION = 16384;
    static final int READ_MASK_SUMMARY = 32768;
    static final int READ_MASK_INIT_POS_NOTEID = 131072;
    /**
     * 25787 is the OR of NOTEID, NOTEUNID, INDEXSIBLINGS, INDEXCHILDREN, INDEXDESCENDANTS,
     * INDENTLEVELS, INDEXUNREAD, SUMMARYVALUES and INDEXPOSITION. That is
     * 1+2+8+16+32+128+1024+8192+16384. It leaves out COLLECTIONSTATS, SCORE, SUMMARY and
     * INIT_POS_NOTEID.
     */
    static final int READ_MASK_ALL_INFO = 25787;
    /**
     * ACL types are single bits (2, 32, 64).
     */
    static final int ACL_TYPE_SERVER = 2;
    static final int ACL_TYPE_PERSON = 32;
    static final int ACL_TYPE_GROUP = 64;
}
