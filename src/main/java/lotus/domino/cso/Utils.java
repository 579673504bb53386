/*
 * Converts between plain Java values and the CORBA structures exchanged with the server: String
 * and int arrays to and from Vectors, field copies of date/times, packing any supported object
 * into an ItemValue, unpacking an ItemValue back, and fetching one view entry. buildItemValue and
 * unpackItemValue are not exact inverses: every Number goes out as a double and comes back as
 * Double, which is why Session.getEnvironmentValue truncates Doubles to Integer. All methods are
 * static and share no state.
 */
package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.NotesException;
import lotus.domino.corba.CollectionPos;
import lotus.domino.corba.ItemValue;
import lotus.domino.corba.ViewCache;

import org.omg.CORBA.SystemException;

public class Utils
{
	// DEBUG
    public static final boolean debug = false;

	public static boolean DOCdebug;
	public static boolean REFdebug;
	public static boolean ITEMdebug;
	public static boolean FORMdebug;
	public static boolean DATEdebug;

	/**
	 * Utilities for String and array types conversions
	 */
	protected static Vector strArrayToVector(String[] strArray)
	{
		int length = 0;
		// A null array yields an empty Vector rather than an exception.
		if (strArray!=null) length = strArray.length;
		Vector vec = new Vector(length);
		for(int i=0; i<length; i++)
			vec.addElement(strArray[i]);
		return vec;
	}

	protected static String[] strVectorToArray(Vector vec)
	{
		int size = 0;
		if (vec!=null) size = vec.size();
		String[] sArray = new String[size];
		// Vector.copyInto throws ArrayStoreException if any element is not a String.
		if (vec!=null) vec.copyInto(sArray);
		return sArray;
	}

	protected static Vector intArrayToVector(int[] intArray)
	{
		int length = 0;
		if (intArray!=null) length = intArray.length;
		Vector vec = new Vector(length);
		for(int i=0; i<length; i++)
			vec.addElement(new Integer(intArray[i]));
		return vec;
	}

	protected static int[] intVectorToArray(Vector vec)
	{
		int size = 0;
		if (vec!=null) size = vec.size();
		int[] iArray = new int[size];
		for(int i=0; i<size; i++)
			iArray[i] = ((Integer)vec.elementAt(i)).intValue();
		return iArray;
	}


	/**
        * Utilities for date/time
	 */
	protected static void copyDateTime(lotus.domino.corba.DateTime dr, lotus.domino.corba.DateTime dest)
	{
        // Fields are copied into the caller's existing dest object, so references the caller
        // already holds to dest see the new values.
        dest.year = dr.year;
        dest.month = dr.month;
        dest.day = dr.day;
        dest.hour = dr.hour;
        dest.minute = dr.minute;
        dest.second = dr.second;
        dest.hundredth = dr.hundredth;
        dest.zone = dr.zone;
        dest.dst = dr.dst;
	}

	/**
	 *  Packs a Java object into an ItemValue.
	 */
	protected static void buildItemValue (Object obj, ItemValue r) throws NotesException
	{
		// NULL
		if (obj==null)
		{
			// Null packs the same way as an empty Vector at the size check below.
			r.notUsed(false);
		}

		// STRING
		else if (obj instanceof String)
		{
			r.StringValue((String) obj);
		}

		// NUMBER
		else if (obj instanceof Number)
		{
			// Any Number is widened to double, e.g. Integer 3 is sent as 3.0 and comes back from
			// unpackItemValue as Double 3.0.
			r.DoubleValue(((Number) obj).doubleValue());
		}

		// DATE
		else if (obj instanceof DateTime)
		{
			r.TimeObject(((DateTime) obj).getDateTimeData());
		}

		// DATERANGE
		else if (obj instanceof DateRange)
		{
			r.RangeObject(((DateRange) obj).getDateRangeData());
		}

		// ITEM
		else if (obj instanceof Item)
		{
   			r.ItemObject(((Item) obj).getRItem());
		}

		// VECTOR
		else if (obj instanceof Vector)
		{
			Vector v = (Vector) obj;
			int size = v.size();

			if (size==0) r.notUsed(false);

			else
			{
				// The branch is chosen from the first element alone and the rest are cast to its
				// type, so a mixed Vector such as ["a", 2] fails with a runtime exception instead
				// of a NotesException.
				Object first = v.elementAt(0);

				// VECTOR OF STRING
				if (first instanceof String)
				{
					r.StringArray(Utils.strVectorToArray((Vector) obj));
				}

				// VECTOR OF NUMBER
				else if (first instanceof Number)
				{
					double[] da = new double[size];
					for(int i=0; i<size; i++)
						da[i] = ((Number) v.elementAt(i)).doubleValue();
					r.DoubleArray(da);
				}

				// VECTOR OF DATE
				else if (first instanceof DateTime)
				{
					lotus.domino.corba.DateTime[] tda = new lotus.domino.corba.DateTime[size];
					for(int i=0; i<size; i++)
						tda[i] = ((DateTime) v.elementAt(i)).getDateTimeData();
					r.TimeArray(tda);
				}

				// VECTOR WITH A SINGLE item
				else if (first instanceof Item && size==1)
				{
   					// A Vector of Items is accepted only when it holds exactly one; two Items fall
   					// through to the invalid-type branch.
   					r.ItemObject(((Item)first).getRItem());
				}

				// Invalid Object
				else
				{
					throw new NotesException(4336, "Invalid object type for method argument");
				}
			}
		}

		// ARRAY OF STRING
		else if (obj instanceof String[])
		{
			r.StringArray((String[]) obj);
		}

		// ARRAY OF NUMBER
		else if (obj instanceof double[])
		{
			r.DoubleArray((double[]) obj);
		}

		// ARRAY OF INTEGER
		else if (obj instanceof int[])
		{
			int[] ia = (int[]) obj;
			// Each int is widened to double, e.g. {1, 2} is sent as {1.0, 2.0}.
			double[] da = new double[ia.length];
			for (int i=0; i<ia.length; i++)
				da[i] = ia[i];
			r.DoubleArray(da);
		}

		// ARRAY OF DATE
		else if (obj instanceof lotus.domino.DateTime[])
		{
			lotus.domino.DateTime[] sda = (lotus.domino.DateTime[]) obj;
			lotus.domino.corba.DateTime[] tda = new lotus.domino.corba.DateTime[sda.length];
			for(int i=0; i<sda.length; i++)
				tda[i] = ((DateTime) sda[i]).getDateTimeData();
			r.TimeArray(tda);
		}

		// Invalid Object
		else
		{
			throw new NotesException(4336, "Invalid object type for method argument");
		}
	}

	/**
	 *  Unpacks an ItemValue into a Java object.
	 */
	protected static Object unpackItemValue (Session session, ItemValue r) throws NotesException, SystemException
	{
		// Numbers come back as Double and arrays as Vectors; any discriminator without a case here
		// raises NotesException 4336.
		switch (r.discriminator())
		{
			// empty
			case 0:
				return null;

			// number
			case 1:
				return new Double(r.DoubleValue());

			// number array
			case 2:
				double[] da = r.DoubleArray();
				Vector dv = new Vector(da.length);
				for(int i=0; i<da.length; i++)
					dv.addElement(new Double(da[i]));
				return dv;

			// string
   		case 3:
				return r.StringValue();

			// string array
	   	case 4:
				return Utils.strArrayToVector(r.StringArray());

			// datetime
		case 5:
				return new DateTime(session, r.TimeObject());

			// datetime array
		case 7:
				lotus.domino.corba.DateTime[] ta = r.TimeArray();
				Vector tv = new Vector(ta.length);
				for(int i=0; i<ta.length; i++)
					tv.addElement(new DateTime(session, ta[i]));
				return tv;

			// Invalid ItemValue
			default:
				throw new NotesException(4336, "Invalid object type for method argument");
		}
	}

	/**
	 * Builds a ViewEntry from a ViewCache
	 */
   protected static ViewEntry mkViewEntry(View view, Object parent, int indexLocal)
                                          throws SystemException, NotesException
    {
        // A one-level tumbler holding indexLocal positions the request at that single entry.
        CollectionPos pos = new CollectionPos();
        pos.tumbler = new int[1];
        pos.tumbler[0] = indexLocal;

        // fetch the single entry at the given position
        ViewCache r1 = view.rView.getViewEntries(pos,
                     indexLocal, (short) 0, 0,
                     (short) 1, 1, 156859);

        // Zero returned entries means nothing exists at that position, which is reported as null;
        // otherwise the first cache slot is wrapped under the given parent.
        if (r1.numReturned==0) return null;
        else                   return (new ViewEntry(parent, r1.cache[0]));
    }


}
