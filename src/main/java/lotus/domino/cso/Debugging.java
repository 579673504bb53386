/*
 * Prints text to standard output and holds debug switches. Debug is a final constant set to true.
 * The per-class switches are mutable statics, all starting false except RefCountDebug.
 */
package lotus.domino.cso;

public class Debugging
{

/**
 * Writes the text with a line ending and adds no prefix or level.
 */
public static void log(String text)
{
    System.out.println(text);
}

// general debugging switch
public static final boolean Debug = true;

// product classes debugging switches
public static boolean ACLDebug                = false;
public static boolean ACLEntryDebug            = false;
public static boolean DatabaseDebug            = false;
public static boolean DateRangeDebug           = false;
public static boolean DateTimeDebug            = false;
public static boolean DbDirectoryDebug         = false;
public static boolean DocumentDebug            = false;
public static boolean DocumentCollectionDebug  = false;
public static boolean EmbeddedObjectDebug      = false;
public static boolean FormDebug                = false;
public static boolean ItemDebug                = false;
public static boolean LogDebug                 = false;
public static boolean NewsLetterDebug          = false;
/**
 * Takes its start value from Debug, so it starts true. It can still be changed at runtime like the
 * other switches.
 */
public static boolean RefCountDebug            = Debug;
public static boolean RichTextItemDebug        = false;
public static boolean SessionDebug             = false;
public static boolean ViewDebug                = false;
public static boolean ViewNavDebug             = false;

}
