/*
 * Describes the ViewCache structure to CORBA and moves it over a CDR stream. type() builds a
 * TypeCode tree for the whole record once, under a class lock: a ulong count, a ushort flag word
 * and a sequence of SummaryData structs, each nesting a CollectionPos struct and a sequence of
 * ItemValue unions. read and write marshal the same three members in the same order and hand the
 * sequence to ArrayOfSummaryDataHelper, so the TypeCode member order, read and write must change
 * together.
 */
package lotus.domino.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ViewCacheHelper {

	private ViewCacheHelper() {}

	/**
	 * Cached result of type(); null until the first call, then returned to every later caller. It
	 * is assigned only inside the synchronized block in type().
	 */
	private static TypeCode typeCode=null;

	/**
	 * Builds the TypeCode on the first call and returns the same object afterwards. ORB.init()
	 * with no arguments returns the singleton ORB, so the many calls below share one factory.
	 */
	public static TypeCode type() {

		// Locking on the class object makes the null check and the build one step, so two threads
		// arriving together cannot each build and publish a separate tree.
		synchronized (ViewCacheHelper.class) {
		if (typeCode==null) {

			// Top-level members in wire order: numReturned, returnFlags, cache. Slot 2 is filled
			// last, once the nested SummaryData type exists.
			StructMember[] struct1MemberSeq = new StructMember[3];

			TypeCode t2 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
			struct1MemberSeq[0] = new StructMember("numReturned",t2,null);
			
			TypeCode t3 = ORB.init().get_primitive_tc(TCKind.tk_ushort);
			struct1MemberSeq[1] = new StructMember("returnFlags",t3,null);

			// SummaryData has 17 members. Slots 0 to 15 are filled here, and slot 16, itemBuffer,
			// only after the ItemValue union is built further down, so every slot is set before
			// create_struct_tc reads the array.
			StructMember[] struct2MemberSeq = new StructMember[17];
			TypeCode t4 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
			struct2MemberSeq[0] = new StructMember("isEmpty",t4,null);
			// veObject is an object reference, so it gets an interface TypeCode rather than a
			// struct. The repository id passed is ViewCache's own id, as with every named type
			// built here.
			TypeCode t5 = ORB.init().create_interface_tc(id(),"IViewEntry");
			struct2MemberSeq[1] = new StructMember("veObject",t5,null);
			TypeCode t9 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
			// A bound of 0 makes the sequence unbounded. The ArrayOfULong alias is built again
			// from scratch for tumbler and itemLens.
			TypeCode t8 = ORB.init().create_sequence_tc(0,t9);			
			TypeCode t7 = ORB.init().create_alias_tc(id(),"ArrayOfULong",t8);
			struct2MemberSeq[2] = new StructMember("remoteID",t7,null);
			TypeCode t10 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct2MemberSeq[3] = new StructMember("collIdx",t10,null);
			TypeCode t11 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
			struct2MemberSeq[4] = new StructMember("noteID",t11,null);
			TypeCode t12 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
			struct2MemberSeq[5] = new StructMember("numSiblings",t12,null);
			TypeCode t13 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
			struct2MemberSeq[6] = new StructMember("numChildren",t13,null);
			TypeCode t14 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
			struct2MemberSeq[7] = new StructMember("numDescendants",t14,null);
			TypeCode t15 = ORB.init().get_primitive_tc(TCKind.tk_short);
			struct2MemberSeq[8] = new StructMember("indentLevel",t15,null);
			TypeCode t16 = ORB.init().get_primitive_tc(TCKind.tk_short);
			struct2MemberSeq[9] = new StructMember("ftSearchScore",t16,null);
			TypeCode t17 = ORB.init().get_primitive_tc(TCKind.tk_short);
			struct2MemberSeq[10] = new StructMember("unreadMark",t17,null);
			TypeCode t18 = ORB.init().create_string_tc(0);
			struct2MemberSeq[11] = new StructMember("UNID",t18,null);
			TypeCode t19 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
			struct2MemberSeq[12] = new StructMember("bIsConflict",t19,null);
			// CollectionPos is a nested four-member struct, three shorts plus an ArrayOfULong
			// tumbler, placed as member 13, cPos.
			StructMember[] struct3MemberSeq = new StructMember[4];
			TypeCode t20 = ORB.init().get_primitive_tc(TCKind.tk_short);
			struct3MemberSeq[0] = new StructMember("level",t20,null);
			TypeCode t21 = ORB.init().get_primitive_tc(TCKind.tk_short);
			struct3MemberSeq[1] = new StructMember("minLevel",t21,null);
			TypeCode t22 = ORB.init().get_primitive_tc(TCKind.tk_short);
			struct3MemberSeq[2] = new StructMember("maxLevel",t22,null);
			TypeCode t26 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
			TypeCode t25 = ORB.init().create_sequence_tc(0,t26);			
			TypeCode t24 = ORB.init().create_alias_tc(id(),"ArrayOfULong",t25);
			struct3MemberSeq[3] = new StructMember("tumbler",t24,null);
			TypeCode t23 = ORB.init().create_struct_tc(id(),"CollectionPos",struct3MemberSeq);
			struct2MemberSeq[13] = new StructMember("cPos",t23,null);
			TypeCode t27 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct2MemberSeq[14] = new StructMember("numItems",t27,null);
			TypeCode t31 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
			TypeCode t30 = ORB.init().create_sequence_tc(0,t31);			
			TypeCode t29 = ORB.init().create_alias_tc(id(),"ArrayOfULong",t30);
			struct2MemberSeq[15] = new StructMember("itemLens",t29,null);

			// Discriminator type of the ItemValue union: a signed long whose value selects which
			// of the nine branches is present.
			TypeCode t33 = ORB.init().get_primitive_tc(TCKind.tk_long);			
			UnionMember[] union2MemberSeq = new UnionMember[9];
			Any a1 = ORB.init().create_any();
			// Each branch label is an Any holding a long. Labels 1 to 8 map to the value branches;
			// for example, a discriminator of 3 selects StringValue, a string.
			a1.insert_long(1);
			TypeCode t40 = ORB.init().get_primitive_tc(TCKind.tk_double);
			union2MemberSeq[0] = new UnionMember("DoubleValue",a1,t40,null);
			Any a2 = ORB.init().create_any();
			a2.insert_long(2);
			TypeCode t42 = ORB.init().get_primitive_tc(TCKind.tk_double);
			TypeCode t41 = ORB.init().create_sequence_tc(0,t42);
			TypeCode t39 = ORB.init().create_alias_tc(id(),"ArrayOfDouble",t41);
			union2MemberSeq[1] = new UnionMember("DoubleArray",a2,t39,null);
			Any a3 = ORB.init().create_any();
			a3.insert_long(3);			
			TypeCode t44 = ORB.init().create_string_tc(0);
			union2MemberSeq[2] = new UnionMember("StringValue",a3,t44,null);
			
			Any a4 = ORB.init().create_any();
			a4.insert_long(4);
			// StringArray is a sequence of wide strings, while StringValue under label 3 is a
			// narrow string.
			TypeCode t47 = ORB.init().create_wstring_tc(0);
			TypeCode t46 = ORB.init().create_sequence_tc(0,t47);			
			TypeCode t45 = ORB.init().create_alias_tc(id(),"ArrayOfWString",t46);			
			union2MemberSeq[3] = new UnionMember("StringArray",a4,t45,null);

			Any a5 = ORB.init().create_any();
			a5.insert_long(5);
			
			// DateTime is nine longs, from year to dst. The same layout is rebuilt separately for
			// TimeObject, for both ends of RangeObject and for the TimeArray element, so a change
			// to DateTime must be repeated in all four places.
			StructMember[] struct4MemberSeq = new StructMember[9];			
			TypeCode t54 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct4MemberSeq[0] = new StructMember("year",t54,null);
			TypeCode t53 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct4MemberSeq[1] = new StructMember("month",t53,null);
			TypeCode t52 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct4MemberSeq[2] = new StructMember("day",t52,null);
			TypeCode t51 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct4MemberSeq[3] = new StructMember("hour",t51,null);
			TypeCode t50 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct4MemberSeq[4] = new StructMember("minute",t50,null);
			TypeCode t49 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct4MemberSeq[5] = new StructMember("second",t49,null);
			TypeCode t48 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct4MemberSeq[6] = new StructMember("hundredth",t48,null);
			TypeCode t55 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct4MemberSeq[7] = new StructMember("zone",t55,null);
			TypeCode t56 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct4MemberSeq[8] = new StructMember("dst",t56,null);

			
			TypeCode t47a = ORB.init().create_struct_tc(id(),"DateTime",struct4MemberSeq);
			union2MemberSeq[4] = new UnionMember("TimeObject",a5,t47a,null);

			Any a6 = ORB.init().create_any();
			a6.insert_long(6);

			// DateRange holds two DateTime members, start and end. Its member array is created
			// first and filled once both inner structs exist.
			StructMember[] struct5MemberSeqb = new StructMember[2];

			StructMember[] struct5MemberSeq = new StructMember[9];
			TypeCode t48b = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeq[0] = new StructMember("year",t48b,null);
			TypeCode t49b = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeq[1] = new StructMember("month",t49b,null);
			TypeCode t50b = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeq[2] = new StructMember("day",t50b,null);
			TypeCode t51b = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeq[3] = new StructMember("hour",t51b,null);
			TypeCode t52b = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeq[4] = new StructMember("minute",t52b,null);
			TypeCode t53b = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeq[5] = new StructMember("second",t53b,null);
			TypeCode t54b = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeq[6] = new StructMember("hundredth",t54b,null);
			TypeCode t55b = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeq[7] = new StructMember("zone",t55b,null);
			TypeCode t56b = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeq[8] = new StructMember("dst",t56b,null);

			TypeCode t47bb = ORB.init().create_struct_tc(id(),"DateTime",struct5MemberSeq);
			struct5MemberSeqb[0] = new StructMember("start",t47bb,null);

			StructMember[] struct5MemberSeqc = new StructMember[9];
			TypeCode t48c = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeqc[0] = new StructMember("year",t48c,null);
			TypeCode t49c = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeqc[1] = new StructMember("month",t49c,null);
			TypeCode t50c = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeqc[2] = new StructMember("day",t50c,null);
			TypeCode t51c = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeqc[3] = new StructMember("hour",t51c,null);
			TypeCode t52c = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeqc[4] = new StructMember("minute",t52c,null);
			TypeCode t53c = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeqc[5] = new StructMember("second",t53c,null);
			TypeCode t54c = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeqc[6] = new StructMember("hundredth",t54c,null);
			TypeCode t55c = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeqc[7] = new StructMember("zone",t55c,null);
			TypeCode t56c = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct5MemberSeqc[8] = new StructMember("dst",t56c,null);

			TypeCode t47bc = ORB.init().create_struct_tc(id(),"DateTime",struct5MemberSeqc);
			struct5MemberSeqb[1] = new StructMember("end",t47bc,null);

			TypeCode t47b = ORB.init().create_struct_tc(id(),"DateRange",struct5MemberSeqb);
			union2MemberSeq[5] = new UnionMember("RangeObject",a6,t47b,null);

			Any a7 = ORB.init().create_any();
			a7.insert_long(7);

			StructMember[] struct6MemberSeq = new StructMember[9];
			TypeCode t61 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct6MemberSeq[0] = new StructMember("year",t61,null);
			TypeCode t60 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct6MemberSeq[1] = new StructMember("month",t60,null);
			TypeCode t59 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct6MemberSeq[2] = new StructMember("day",t59,null);
			TypeCode t58 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct6MemberSeq[3] = new StructMember("hour",t58,null);
			TypeCode t57 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct6MemberSeq[4] = new StructMember("minute",t57,null);
			TypeCode t62 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct6MemberSeq[5] = new StructMember("second",t62,null);
			TypeCode t63 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct6MemberSeq[6] = new StructMember("hundredth",t63,null);
			TypeCode t64 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct6MemberSeq[7] = new StructMember("zone",t64,null);
			TypeCode t65 = ORB.init().get_primitive_tc(TCKind.tk_long);
			struct6MemberSeq[8] = new StructMember("dst",t65,null);

			TypeCode t47c = ORB.init().create_struct_tc(id(),"DateTime",struct6MemberSeq);
			
			// TimeArray, label 7, is an unbounded sequence of DateTime aliased as ArrayOfDateTime.
			TypeCode t67 = ORB.init().create_sequence_tc(0,t47c);
			TypeCode t66 = ORB.init().create_alias_tc(id(),"ArrayOfDateTime",t67);
			union2MemberSeq[6] = new UnionMember("TimeArray",a7,t66,null);

			Any a8 = ORB.init().create_any();
			a8.insert_long(8);
			// ItemObject, label 8, carries an object reference typed by an interface TypeCode.
			TypeCode t72 = ORB.init().create_interface_tc(id(),"IItem");			
			union2MemberSeq[7] = new UnionMember("ItemObject",a8,t72,null);

			Any a9 = ORB.init().create_any();
			// notUsed takes label 0, the one discriminator value outside 1 to 8, and carries only
			// a boolean.
			a9.insert_long(0);
			TypeCode t74 = ORB.init().get_primitive_tc(TCKind.tk_boolean);
			union2MemberSeq[8] = new UnionMember("notUsed",a9,t74,null);
			
			TypeCode t32 = ORB.init().create_union_tc(id(),"ItemValue",t33,union2MemberSeq);
			// itemBuffer is an unbounded sequence whose elements are ItemValue unions, named
			// ArrayOfAny through the alias.
			TypeCode t82 = ORB.init().create_sequence_tc(0,t32);			
			TypeCode t81 = ORB.init().create_alias_tc(id(),"ArrayOfAny",t82);
			struct2MemberSeq[16] = new StructMember("itemBuffer",t81,null);

			// With all 17 members set, SummaryData is built and wrapped as the unbounded
			// ArrayOfSummaryData, which becomes cache, member 2 of ViewCache.
			TypeCode t3b = ORB.init().create_struct_tc(id(),"SummaryData",struct2MemberSeq);			
			TypeCode t1 = ORB.init().create_sequence_tc(0,t3b);			
			TypeCode t0 = ORB.init().create_alias_tc(id(),"ArrayOfSummaryData",t1);
			struct1MemberSeq[2] = new StructMember("cache",t0,null);
			
			// Publishes the finished tree; from here on, later calls skip the build.
			typeCode = ORB.init().create_struct_tc(id(),"ViewCache",struct1MemberSeq);
		}
		}
		return typeCode;

	}

	public static String id(){
		return "IDL:lotus/domino/corba/ViewCache:1.0";
	}

	/**
	 * Fills a new ViewCache in the order write uses. read_ulong and read_ushort return a Java int
	 * and short, so large unsigned values come back negative; for example, a ushort of 40000 reads
	 * as -25536.
	 */
	public static ViewCache read(InputStream _in) {
		ViewCache _s = new ViewCache();
		_s.numReturned = _in.read_ulong();
		_s.returnFlags = _in.read_ushort();
		// ArrayOfSummaryDataHelper decodes the whole sequence and leaves the stream just past its
		// last element.
		_s.cache = ArrayOfSummaryDataHelper.read(_in);
		return _s;
	}

	/**
	 * Writes the three members in the same order read takes them.
	 */
	public static void write (OutputStream _out,ViewCache _s) {
		_out.write_ulong(_s.numReturned);
		_out.write_ushort(_s.returnFlags);
		ArrayOfSummaryDataHelper.write(_out,_s.cache);
	}
}
