/*
 * Builds and caches the CORBA TypeCode for the UpdateDoc union, and moves UpdateDoc values to and
 * from CDR streams. type() assembles the TypeCode once, under the class lock. It uses a long
 * discriminator and six branches: labels 1 to 5 carry flag structs or a nested ItemValue union,
 * and an octet zero label marks the default boolean branch. read() and write() do not call type();
 * they hand-code the same layout, a long discriminator followed by the body of the chosen branch.
 * They pass struct and nested-union bodies to DocFlagsHelper, ItemFlagsHelper and ItemValueHelper.
 * The labels in type() and the case values in read() and write() must stay in step.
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

/*
	 Class = lotus/domino/corba/UpdateDoc
	 Type  = UnionType
*/
public final class UpdateDocHelper {
  /**
   * Keeps the class from being instantiated from outside; every other member is static.
   */
  private UpdateDocHelper() {}

  /**
   * Cached union TypeCode. It is null until type() first finishes a build, and it is only assigned
   * there, so every later call returns this same instance.
   */
  private static TypeCode _type = null;

  /**
   * Synchronized on the class, so two threads arriving together cannot both see null and build the
   * TypeCode twice. Once the build is done, the method only returns the cached value. The body is
   * pure construction through the ORB's TypeCode and Any factory methods, with no stream I/O.
   */
  public synchronized static TypeCode type() {
    if ( _type == null ) {

      // tc, tc_enc and members are scratch variables reused across the branch blocks below. tc
      // holds a discriminator or primitive type, tc_enc the TypeCode being assembled for one inner
      // branch, and members the fields of whichever struct is being built. Each block assigns them
      // before use, except that tc must survive unchanged from the start of each nested-union
      // block to its create_union_tc call.
      TypeCode tc = null;
      TypeCode tc_enc = null;
      StructMember[] members = null;

      // discriminator type of the UpdateDoc union
      TypeCode discriminatorTc = ORB.init().get_primitive_tc(TCKind.tk_long);
      // Six branches, stored in the order they are built: 0 docFlags (label 1), 1 repVal (2), 2
      // newVal (3), 3 itemFlags (4), 4 itemVal (5), 5 notUsed (default). The slot is only
      // declaration order; the Any label in each UnionMember, not its position, ties a branch to a
      // discriminator value.
      UnionMember[] memberArr = new UnionMember[6];
      // _label holds the discriminator Any for the branch being built, and _structType holds the
      // struct TypeCode for the two flag branches.
      Any _label = null;
      TypeCode _structType = null;

      {   // docFlags
				// ORB.init() with no arguments returns the singleton ORB, which serves here only
				// as a TypeCode and Any factory. A new Any is created for each branch, so each
				// UnionMember gets its own label object.
				_label = ORB.init().create_any();
				// The label is inserted as a long to match the tk_long discriminator; value 1
				// pairs with case 1 in read() and write().
				_label.insert_long(1); // discriminator value

				// Three boolean fields. Their order here is the field order that the DocFlags
				// TypeCode describes.
				members = new StructMember[3];

				tc = ORB.init().get_primitive_tc(TCKind.tk_boolean);
        members[0] = new StructMember("isEncryptOnSend", tc, null);

				tc = ORB.init().get_primitive_tc(TCKind.tk_boolean);
        members[1] = new StructMember("isSaveMessageOnSend", tc, null);

				tc = ORB.init().get_primitive_tc(TCKind.tk_boolean);
        members[2] = new StructMember("isSignOnSend", tc, null);

  			// Struct TypeCode named DocFlags, used as the type of the docFlags branch; read() and
  			// write() move that branch's body through DocFlagsHelper.
  			_structType = ORB.init().create_struct_tc(id(),"DocFlags",members);
				memberArr[0] = new UnionMember(
																						"docFlags",
																						_label,
																						_structType,
																						null );
      }

      {   // repVal
				// repVal gets a fresh Any. Its body is a complete ItemValue union, built inline in
				// this block from nine inner branches.
				_label = ORB.init().create_any();
				_label.insert_long(2); // discriminator value

				// tc now holds the long discriminator of the nested ItemValue union. None of the
				// inner blocks reassign tc, so it still holds this type when create_union_tc uses
				// it at the end of the block.
				tc = ORB.init().get_primitive_tc(TCKind.tk_long);
				// Nine inner branches: labels 1 to 8 for the value kinds and 0 for notUsed. Every
				// inner label is inserted as a long, so unlike the outer union this nested union
				// has no default branch.
				UnionMember[] memberArr2 = new UnionMember[9];
				// _label2 and _type2 are the inner counterparts of _label and _type. _type2 is
				// scratch until it finally takes the ItemValue union TypeCode.
				Any _label2 = null;
				TypeCode _type2 = null;

        {   // DoubleValue
					_label2 = ORB.init().create_any();
					_label2.insert_long(1); // discriminator value

					// DoubleValue is a bare tk_double with no alias or wrapper.
					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_double);
					memberArr2[0] = new UnionMember(
																							"DoubleValue",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // DoubleArray
					_label2 = ORB.init().create_any();
    			_label2.insert_long(2); // discriminator value
					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_double);
					// Bound 0 makes the sequence unbounded. The next call wraps it in a typedef
					// named ArrayOfDouble, and that alias, not the bare sequence, becomes the
					// DoubleArray branch type.
					tc_enc = ORB.init().create_sequence_tc(0, tc_enc);
					tc_enc = ORB.init().create_alias_tc(
																								id(),
																								"ArrayOfDouble",
																								tc_enc	);

					memberArr2[1] = new UnionMember(
																							"DoubleArray",
																							_label2,
																							tc_enc,
																							null );
				}

        {   // StringValue
					_label2 = ORB.init().create_any();
					_label2.insert_long(3); // discriminator value

					// Bound 0 makes StringValue an unbounded string. _type2 is used as scratch
					// here and overwritten twice more before it holds the union.
					_type2 = ORB.init().create_string_tc(0);
					memberArr2[2] = new UnionMember( "StringValue",	_label2, _type2, null );
				}

				{   // StringArray
					_label2 = ORB.init().create_any();
					_label2.insert_long(4); // discriminator value

					// StringArray is layered like DoubleArray: an unbounded string, an unbounded
					// sequence of it, then an alias named ArrayOfWString.
					tc_enc = ORB.init().create_string_tc(0);
					tc_enc = ORB.init().create_sequence_tc(0, tc_enc);
					tc_enc = ORB.init().create_alias_tc(
																								id(),
																								"ArrayOfWString",
																								tc_enc	);

					memberArr2[3] = new UnionMember(
																							"StringArray",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // TimeObject
					_label2 = ORB.init().create_any();
					_label2.insert_long(5); // discriminator value

					// TimeObject is a DateTime struct of nine fields, each a long, running from
					// year through dst. The field order below defines the struct layout, so it
					// must be kept.
					members = new StructMember[9];

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[0] = new StructMember("year", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[1] = new StructMember("month", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[2] = new StructMember("day", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[3] = new StructMember("hour", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[4] = new StructMember("minute", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[5] = new StructMember("second", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[6] = new StructMember("hundredth", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[7] = new StructMember("zone", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[8] = new StructMember("dst", tc_enc, null);

	        // The finished DateTime struct TypeCode is the TimeObject branch type directly, with
	        // no alias around it.
	        tc_enc = ORB.init().create_struct_tc( id(),"DateTime",members);

					memberArr2[4] = new UnionMember(
																							"TimeObject",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // RangeObject
					_label2 = ORB.init().create_any();
					_label2.insert_long(6); // discriminator value

					// RangeObject is a DateRange struct with two fields, start and end. Each is
					// given its own DateTime struct TypeCode, built from scratch here rather than
					// shared with TimeObject.
					members = new StructMember[2];

					// members2 holds the nine DateTime fields while members holds the two
					// DateRange fields, so the outer array is not overwritten while the inner
					// struct is built.
					StructMember[] members2 = new StructMember[9];

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[0] = new StructMember("year", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[1] = new StructMember("month", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[2] = new StructMember("day", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[3] = new StructMember("hour", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[4] = new StructMember("minute", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[5] = new StructMember("second", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[6] = new StructMember("hundredth", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[7] = new StructMember("zone", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[8] = new StructMember("dst", tc_enc, null);
	        tc_enc = ORB.init().create_struct_tc( id(),"DateTime",members2);
	        // Slot 0 of DateRange is start.
	        members[0] = new StructMember("start", tc_enc, null);

					// A new array is allocated for end instead of refilling the one just passed to
					// create_struct_tc for start.
					members2 = new StructMember[9];

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[0] = new StructMember("year", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[1] = new StructMember("month", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[2] = new StructMember("day", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[3] = new StructMember("hour", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[4] = new StructMember("minute", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[5] = new StructMember("second", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[6] = new StructMember("hundredth", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[7] = new StructMember("zone", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[8] = new StructMember("dst", tc_enc, null);
	        tc_enc = ORB.init().create_struct_tc( id(),"DateTime",members2);
	        // Slot 1 is end, which gives DateRange its start-then-end field order.
	        members[1] = new StructMember("end", tc_enc, null);

  				// _type2 takes the DateRange TypeCode, replacing the string type left in it by
  				// StringValue.
  				_type2 = ORB.init().create_struct_tc( id(),"DateRange",members);

					memberArr2[5] = new UnionMember(
																							"RangeObject",
																							_label2,
																							_type2,
																							null );
				}

				{   // TimeArray
					_label2 = ORB.init().create_any();
					_label2.insert_long(7); // discriminator value

					// TimeArray rebuilds the same nine-field DateTime struct and then wraps it
					// like the other array branches.
					members = new StructMember[9];

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[0] = new StructMember("year", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[1] = new StructMember("month", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[2] = new StructMember("day", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[3] = new StructMember("hour", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[4] = new StructMember("minute", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[5] = new StructMember("second", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[6] = new StructMember("hundredth", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[7] = new StructMember("zone", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[8] = new StructMember("dst", tc_enc, null);

	        tc_enc = ORB.init().create_struct_tc( id(),"DateTime",members);
					// An unbounded sequence of DateTime, then a typedef named ArrayOfDateTime; the
					// alias is the branch type.
					tc_enc = ORB.init().create_sequence_tc(0, tc_enc);
					tc_enc = ORB.init().create_alias_tc(
																								id(),
																								"ArrayOfDateTime",
																								tc_enc	);

					memberArr2[6] = new UnionMember(
																							"TimeArray",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // ItemObject
					_label2 = ORB.init().create_any();
					_label2.insert_long(8); // discriminator value

	        // ItemObject carries an object reference rather than data. Its type is an interface
	        // TypeCode named IItem.
	        tc_enc = ORB.init().create_interface_tc( id(),"IItem");

					memberArr2[7] = new UnionMember(
																							"ItemObject",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // notUsed
					_label2 = ORB.init().create_any();
					// Label 0 gives the inner notUsed branch an explicit discriminator value. The
					// outer notUsed branch below is given an octet zero default label instead.
					_label2.insert_long(0); // discriminator value

					// The inner notUsed body is a single boolean.
					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_boolean);

					memberArr2[8] = new UnionMember(
																							"notUsed",
																							_label2,
																							tc_enc,
																							null );
				}

				// The nine inner members become the ItemValue union, with the long discriminator
				// that tc has held since the start of this block. The body of this branch is moved
				// by ItemValueHelper in read() and write(), not by this class.
				_type2 = ORB.init().create_union_tc( id(),"ItemValue",tc,memberArr2);

				// Outer slot 1: repVal under label 2.
				memberArr[1] = new UnionMember(
																						"repVal",
																						_label,
																						_type2,
																						null );
			}

      {   // newVal
				_label = ORB.init().create_any();
				// Label 3 selects newVal, whose body is an ItemValue union rebuilt member for
				// member like the one under repVal. The three inline copies, under repVal, newVal
				// and itemVal, must be changed together to keep describing the same type.
				_label.insert_long(3); // discriminator value

				// tc is set to long again, so this block's union discriminator does not depend on
				// what earlier blocks left in tc.
				tc = ORB.init().get_primitive_tc(TCKind.tk_long);
				UnionMember[] memberArr2 = new UnionMember[9];
				Any _label2 = null;
				TypeCode _type2 = null;

        {   // DoubleValue
					_label2 = ORB.init().create_any();
					_label2.insert_long(1); // discriminator value

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_double);
					memberArr2[0] = new UnionMember(
																							"DoubleValue",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // DoubleArray
					_label2 = ORB.init().create_any();
    			_label2.insert_long(2); // discriminator value
					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_double);
					tc_enc = ORB.init().create_sequence_tc(0, tc_enc);
					tc_enc = ORB.init().create_alias_tc(
																								id(),
																								"ArrayOfDouble",
																								tc_enc	);

					memberArr2[1] = new UnionMember(
																							"DoubleArray",
																							_label2,
																							tc_enc,
																							null );
				}

        {   // StringValue
					_label2 = ORB.init().create_any();
					_label2.insert_long(3); // discriminator value

					// Unbounded string, as under repVal; _type2 here is a new local for this
					// block.
					_type2 = ORB.init().create_string_tc(0);
					memberArr2[2] = new UnionMember( "StringValue",	_label2, _type2, null );
				}

				{   // StringArray
					_label2 = ORB.init().create_any();
					_label2.insert_long(4); // discriminator value

					tc_enc = ORB.init().create_string_tc(0);
					tc_enc = ORB.init().create_sequence_tc(0, tc_enc);
					tc_enc = ORB.init().create_alias_tc(
																								id(),
																								"ArrayOfWString",
																								tc_enc	);

					memberArr2[3] = new UnionMember(
																							"StringArray",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // TimeObject
					_label2 = ORB.init().create_any();
					_label2.insert_long(5); // discriminator value

					// The same nine long DateTime fields, in the same order as in repVal's
					// TimeObject.
					members = new StructMember[9];

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[0] = new StructMember("year", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[1] = new StructMember("month", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[2] = new StructMember("day", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[3] = new StructMember("hour", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[4] = new StructMember("minute", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[5] = new StructMember("second", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[6] = new StructMember("hundredth", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[7] = new StructMember("zone", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[8] = new StructMember("dst", tc_enc, null);

	        tc_enc = ORB.init().create_struct_tc( id(),"DateTime",members);

					memberArr2[4] = new UnionMember(
																							"TimeObject",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // RangeObject
					_label2 = ORB.init().create_any();
					_label2.insert_long(6); // discriminator value

					// Two-field DateRange again, with separate start and end DateTime structs
					// built in turn through members2.
					members = new StructMember[2];

					StructMember[] members2 = new StructMember[9];

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[0] = new StructMember("year", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[1] = new StructMember("month", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[2] = new StructMember("day", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[3] = new StructMember("hour", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[4] = new StructMember("minute", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[5] = new StructMember("second", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[6] = new StructMember("hundredth", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[7] = new StructMember("zone", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[8] = new StructMember("dst", tc_enc, null);
	        tc_enc = ORB.init().create_struct_tc( id(),"DateTime",members2);
	        members[0] = new StructMember("start", tc_enc, null);

					// A fresh array for end, as in repVal, so start's field array is not refilled.
					members2 = new StructMember[9];

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[0] = new StructMember("year", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[1] = new StructMember("month", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[2] = new StructMember("day", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[3] = new StructMember("hour", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[4] = new StructMember("minute", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[5] = new StructMember("second", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[6] = new StructMember("hundredth", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[7] = new StructMember("zone", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[8] = new StructMember("dst", tc_enc, null);
	        tc_enc = ORB.init().create_struct_tc( id(),"DateTime",members2);
	        members[1] = new StructMember("end", tc_enc, null);

  				// _type2 takes the DateRange TypeCode for the RangeObject branch.
  				_type2 = ORB.init().create_struct_tc( id(),"DateRange",members);

					memberArr2[5] = new UnionMember(
																							"RangeObject",
																							_label2,
																							_type2,
																							null );
				}

				{   // TimeArray
					_label2 = ORB.init().create_any();
					_label2.insert_long(7); // discriminator value

					members = new StructMember[9];

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[0] = new StructMember("year", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[1] = new StructMember("month", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[2] = new StructMember("day", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[3] = new StructMember("hour", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[4] = new StructMember("minute", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[5] = new StructMember("second", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[6] = new StructMember("hundredth", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[7] = new StructMember("zone", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[8] = new StructMember("dst", tc_enc, null);

	        tc_enc = ORB.init().create_struct_tc( id(),"DateTime",members);
					// Unbounded sequence of DateTime, aliased as ArrayOfDateTime, matching the
					// repVal copy.
					tc_enc = ORB.init().create_sequence_tc(0, tc_enc);
					tc_enc = ORB.init().create_alias_tc(
																								id(),
																								"ArrayOfDateTime",
																								tc_enc	);

					memberArr2[6] = new UnionMember(
																							"TimeArray",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // ItemObject
					_label2 = ORB.init().create_any();
					_label2.insert_long(8); // discriminator value

	        // Interface TypeCode named IItem for the object-reference branch.
	        tc_enc = ORB.init().create_interface_tc( id(),"IItem");

					memberArr2[7] = new UnionMember(
																							"ItemObject",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // notUsed
					_label2 = ORB.init().create_any();
					// Inner notUsed again gets the explicit long label 0, not a default label.
					_label2.insert_long(0); // discriminator value

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_boolean);

					memberArr2[8] = new UnionMember(
																							"notUsed",
																							_label2,
																							tc_enc,
																							null );
				}

				// The newVal ItemValue union, built from tc, which is still the long set at the
				// top of this block.
				_type2 = ORB.init().create_union_tc( id(),"ItemValue",tc,memberArr2);

				// Outer slot 2: newVal under label 3.
				memberArr[2] = new UnionMember(
																						"newVal",
																						_label,
																						_type2,
																						null );
			}

      {   //  itemFlags
				_label = ORB.init().create_any();
				// Label 4 selects itemFlags, whose body is a struct of eight booleans.
				_label.insert_long(4); // discriminator value

				// Eight boolean fields, isAuthors through isSummary. tc is reused for each field
				// type, so it ends this block holding a boolean type.
				members = new StructMember[8];

				tc = ORB.init().get_primitive_tc(TCKind.tk_boolean);
        members[0] = new StructMember("isAuthors", tc, null);

				tc = ORB.init().get_primitive_tc(TCKind.tk_boolean);
        members[1] = new StructMember("isEncrypted", tc, null);

				tc = ORB.init().get_primitive_tc(TCKind.tk_boolean);
        members[2] = new StructMember("isNames", tc, null);

				tc = ORB.init().get_primitive_tc(TCKind.tk_boolean);
        members[3] = new StructMember("isProtected", tc, null);

				tc = ORB.init().get_primitive_tc(TCKind.tk_boolean);
        members[4] = new StructMember("isReaders", tc, null);

				tc = ORB.init().get_primitive_tc(TCKind.tk_boolean);
        members[5] = new StructMember("isSaveToDisk", tc, null);

				tc = ORB.init().get_primitive_tc(TCKind.tk_boolean);
        members[6] = new StructMember("isSigned", tc, null);

				tc = ORB.init().get_primitive_tc(TCKind.tk_boolean);
        members[7] = new StructMember("isSummary", tc, null);

  			// Struct TypeCode named ItemFlags, whose values read() and write() move through
  			// ItemFlagsHelper.
  			_structType = ORB.init().create_struct_tc(id(),"ItemFlags",members);
				// Outer slot 3: itemFlags under label 4.
				memberArr[3] = new UnionMember(
																						"itemFlags",
																						_label,
																						_structType,
																						null );
      }

      {   // itemVal
				_label = ORB.init().create_any();
				// Label 5 selects itemVal, the third inline ItemValue union.
				_label.insert_long(5); // discriminator value

				// This reset matters: the itemFlags block left tc holding a boolean type. Without
				// it, the nested union would get a boolean discriminator that does not match its
				// long labels 0 to 8.
				tc = ORB.init().get_primitive_tc(TCKind.tk_long);
				UnionMember[] memberArr2 = new UnionMember[9];
				Any _label2 = null;
				TypeCode _type2 = null;

        {   // DoubleValue
					_label2 = ORB.init().create_any();
					_label2.insert_long(1); // discriminator value

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_double);
					memberArr2[0] = new UnionMember(
																							"DoubleValue",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // DoubleArray
					_label2 = ORB.init().create_any();
    			_label2.insert_long(2); // discriminator value
					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_double);
					tc_enc = ORB.init().create_sequence_tc(0, tc_enc);
					tc_enc = ORB.init().create_alias_tc(
																								id(),
																								"ArrayOfDouble",
																								tc_enc	);

					memberArr2[1] = new UnionMember(
																							"DoubleArray",
																							_label2,
																							tc_enc,
																							null );
				}

        {   // StringValue
					_label2 = ORB.init().create_any();
					_label2.insert_long(3); // discriminator value

					_type2 = ORB.init().create_string_tc(0);
					memberArr2[2] = new UnionMember( "StringValue",	_label2, _type2, null );
				}

				{   // StringArray
					_label2 = ORB.init().create_any();
					_label2.insert_long(4); // discriminator value

					tc_enc = ORB.init().create_string_tc(0);
					tc_enc = ORB.init().create_sequence_tc(0, tc_enc);
					tc_enc = ORB.init().create_alias_tc(
																								id(),
																								"ArrayOfWString",
																								tc_enc	);

					memberArr2[3] = new UnionMember(
																							"StringArray",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // TimeObject
					_label2 = ORB.init().create_any();
					_label2.insert_long(5); // discriminator value

					// Nine long DateTime fields, as in the two earlier TimeObject branches.
					members = new StructMember[9];

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[0] = new StructMember("year", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[1] = new StructMember("month", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[2] = new StructMember("day", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[3] = new StructMember("hour", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[4] = new StructMember("minute", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[5] = new StructMember("second", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[6] = new StructMember("hundredth", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[7] = new StructMember("zone", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[8] = new StructMember("dst", tc_enc, null);

	        tc_enc = ORB.init().create_struct_tc( id(),"DateTime",members);

					memberArr2[4] = new UnionMember(
																							"TimeObject",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // RangeObject
					_label2 = ORB.init().create_any();
					_label2.insert_long(6); // discriminator value

					// DateRange for itemVal, again built from two independently constructed
					// DateTime structs.
					members = new StructMember[2];

					StructMember[] members2 = new StructMember[9];

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[0] = new StructMember("year", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[1] = new StructMember("month", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[2] = new StructMember("day", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[3] = new StructMember("hour", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[4] = new StructMember("minute", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[5] = new StructMember("second", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[6] = new StructMember("hundredth", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[7] = new StructMember("zone", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[8] = new StructMember("dst", tc_enc, null);
	        tc_enc = ORB.init().create_struct_tc( id(),"DateTime",members2);
	        members[0] = new StructMember("start", tc_enc, null);

					// New array for end, keeping start's fields intact.
					members2 = new StructMember[9];

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[0] = new StructMember("year", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[1] = new StructMember("month", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[2] = new StructMember("day", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[3] = new StructMember("hour", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[4] = new StructMember("minute", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[5] = new StructMember("second", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[6] = new StructMember("hundredth", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[7] = new StructMember("zone", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members2[8] = new StructMember("dst", tc_enc, null);
	        tc_enc = ORB.init().create_struct_tc( id(),"DateTime",members2);
	        members[1] = new StructMember("end", tc_enc, null);

  				// _type2 takes the DateRange TypeCode for this block's RangeObject branch.
  				_type2 = ORB.init().create_struct_tc( id(),"DateRange",members);

					memberArr2[5] = new UnionMember(
																							"RangeObject",
																							_label2,
																							_type2,
																							null );
				}

				{   // TimeArray
					_label2 = ORB.init().create_any();
					_label2.insert_long(7); // discriminator value

					members = new StructMember[9];

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[0] = new StructMember("year", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[1] = new StructMember("month", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[2] = new StructMember("day", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[3] = new StructMember("hour", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[4] = new StructMember("minute", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[5] = new StructMember("second", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[6] = new StructMember("hundredth", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[7] = new StructMember("zone", tc_enc, null);

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_long);
	        members[8] = new StructMember("dst", tc_enc, null);

	        tc_enc = ORB.init().create_struct_tc( id(),"DateTime",members);
					// Unbounded sequence, then the ArrayOfDateTime alias, as in the other copies.
					tc_enc = ORB.init().create_sequence_tc(0, tc_enc);
					tc_enc = ORB.init().create_alias_tc(
																								id(),
																								"ArrayOfDateTime",
																								tc_enc	);

					memberArr2[6] = new UnionMember(
																							"TimeArray",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // ItemObject
					_label2 = ORB.init().create_any();
					_label2.insert_long(8); // discriminator value

	        // IItem interface TypeCode for ItemObject.
	        tc_enc = ORB.init().create_interface_tc( id(),"IItem");

					memberArr2[7] = new UnionMember(
																							"ItemObject",
																							_label2,
																							tc_enc,
																							null );
				}

				{   // notUsed
					_label2 = ORB.init().create_any();
					// Long label 0 for the inner notUsed, as in the other two copies.
					_label2.insert_long(0); // discriminator value

					tc_enc = ORB.init().get_primitive_tc(TCKind.tk_boolean);

					memberArr2[8] = new UnionMember(
																							"notUsed",
																							_label2,
																							tc_enc,
																							null );
				}

				// The itemVal ItemValue union, using the long discriminator reset at the top of
				// this block.
				_type2 = ORB.init().create_union_tc( id(),"ItemValue",tc,memberArr2);

				// Outer slot 4: itemVal under label 5.
				memberArr[4] = new UnionMember(
																						"itemVal",
																						_label,
																						_type2,
																						null );
			}

			{   // notUsed
				// This is the default branch, marked by an octet zero label, unlike the five branches
				// above. read() and write() send any discriminator other than 1 to 5 through it as a
				// single boolean.
				_label = ORB.init().create_any();
				// insert_octet rather than insert_long is what makes this the default. Under the
				// CORBA TypeCode rules, a zero octet label stands for default, so no long value is
				// reserved for notUsed.
				_label.insert_octet((byte) 0);

				// The default body is a single boolean, matching read_boolean in read() and
				// write_boolean in write().
				tc = ORB.init().get_primitive_tc(TCKind.tk_boolean);

				memberArr[5] = new UnionMember(
																						"notUsed",
																						_label,
																						tc,
																						null );
			}

			// The final union combines the id() repository id, the name UpdateDoc, the long
			// discriminatorTc and the six branches. _type is assigned only here, at the end, so if
			// any earlier factory call throws, _type stays null and the next call repeats the
			// whole build.
			_type = ORB.init().create_union_tc(
																				UpdateDocHelper.id(),
																				"UpdateDoc",
																				discriminatorTc,
                        										memberArr	);
    }
    // The one cached instance is handed to every caller.
    return _type;
  }

  /**
   * Returns the repository id constant; type() uses it as the id of the outer UpdateDoc union.
   */
  public static String id() {
    return _id;
  }

  /**
   * Repository id in the standard IDL form: the scoped name of the union followed by version 1.0.
   */
  private static final String _id = "IDL:lotus/domino/corba/UpdateDoc:1.0";

	/**
	 * Reads one UpdateDoc from a CDR input stream: a long discriminator first, then only the body
	 * of the matching branch. For example, a stream holding 4 followed by an ItemFlags body yields
	 * itemFlags through ItemFlagsHelper.read. A stream holding 9 followed by a boolean falls to
	 * default and yields notUsed.
	 */
	public static UpdateDoc read(InputStream is) {

		int disc;
    // A fresh UpdateDoc is filled by exactly one branch setter below.
    UpdateDoc u = new UpdateDoc();

		// The discriminator must be read before anything else, because it alone decides which
		// body, and so which bytes, follow in the stream.
		disc = is.read_long();
    switch (disc) {

    	case 1: {
        u.docFlags(DocFlagsHelper.read(is));
      	break;
    	}

    	// Cases 2, 3 and 5 read the same ItemValue body; they differ only in which setter stores
    	// it, and so in which branch u records.
    	case 2: {
        u.repVal(ItemValueHelper.read(is));
    		break;
    	}

    	case 3: {
        u.newVal(ItemValueHelper.read(is));
    		break;
    	}

      case 4: {
        u.itemFlags(ItemFlagsHelper.read(is));
    		break;
    	}

      case 5: {
        u.itemVal(ItemValueHelper.read(is));
        break;
    	}

      // Every value outside 1 to 5, including 0 and negatives, lands here and consumes a single
      // boolean. This mirrors the octet zero default label in type().
      default: {
        u.notUsed(is.read_boolean());
        break;
    	}

		}
		// Exactly one branch has been set, whichever case matched.
		return u;
	}

	/**
	 * Writes u in the exact order read() expects: the discriminator as a long, then the body of
	 * the branch it selects. u must not be null, since discriminator() is called on it first. For
	 * example, a value with discriminator 2 writes 2 and then its repVal body through
	 * ItemValueHelper.write.
	 */
	public static void write( OutputStream os, UpdateDoc u ) {
    // The same discriminator() value is written and then switched on, so a reader that switches on
    // the written long reaches the matching case.
    os.write_long(u.discriminator());
    switch (u.discriminator()) {

    	case 1:
        DocFlagsHelper.write(os, u.docFlags());
        break;

      // Cases 2, 3 and 5 all write an ItemValue body, taken from repVal(), newVal() and itemVal()
      // respectively.
      case 2:
        ItemValueHelper.write(os, u.repVal());
        break;

      case 3:
        ItemValueHelper.write(os, u.newVal());
        break;

      case 4:
        ItemFlagsHelper.write(os, u.itemFlags());
        break;

      case 5:
        ItemValueHelper.write(os, u.itemVal());
        break;

      // Any discriminator other than 1 to 5 writes only the boolean from notUsed(), the
      // counterpart of read()'s default case.
      default:
        os.write_boolean(u.notUsed());
        break;
    }
	}
}
