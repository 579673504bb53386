package lotus.notes;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Messages of the library, kept by key in messages.properties; {0} in a message stands for the
 * argument.
 */
public class JavaString
{

	/**
	 * The argument fills every {0} in the message. An unknown key makes getString throw
	 * MissingResourceException. MessageFormat treats single quotes as escapes, so a literal quote
	 * in a message must be written as two.
	 */
	public static String getFormattedString(String key, String arg)
	{
		return MessageFormat.format(messages.getString(key), new Object[] { arg });
	}

	/**
	 * The bundle is loaded once, when the class initializes. If it cannot be found, every use of
	 * this class fails.
	 */
	private static final ResourceBundle messages = ResourceBundle.getBundle("lotus.notes.messages");
}
