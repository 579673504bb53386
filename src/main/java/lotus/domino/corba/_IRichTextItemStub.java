/*
 * Client-side proxy for a remote rich-text item. Each public method packs its arguments into two
 * parallel arrays: scalars go as 64-bit words in a long[], and objects or holders go in an
 * Object[]. The method then passes both arrays, with a fixed OperationDescriptor, to the inherited
 * _invoke. A null result means success, and any output is then read back from slot 0 of one of
 * those arrays. A NotesExceptionHolder result is unwrapped and its NotesException rethrown, and
 * any other non-null result becomes BAD_PARAM. The static descriptors are built once, gathered in
 * declaration order into __ops, and the class declares no instance fields of its own beyond what
 * the ObjectImpl base keeps.
 */
package lotus.domino.corba;

import com.ibm.CORBA.portable.OperationDescriptor;

import lotus.domino.NotesExceptionHolder;

import org.omg.CORBA.StringHolder;

/**
 * Because IRichTextItem is implemented directly, this stub can be handed to any code expecting
 * that interface, while the remote reference and transport live in the delegate kept by the
 * ObjectImpl base.
 */
public class _IRichTextItemStub extends com.ibm.CORBA.portable.ObjectImpl implements IRichTextItem {
  /**
   * Leaves the delegate unset; it is expected to be supplied later through _set_delegate, since
   * every operation below calls _invoke, which goes through the ObjectImpl base.
   */
  public _IRichTextItemStub() {
  }

  public _IRichTextItemStub(org.omg.CORBA.portable.Delegate del) {
    // Binds the stub at once to an existing delegate, so the object is ready for operations as
    // soon as it is constructed.
    _set_delegate(del);
  }
  // Type: void addNewLine
  public void addNewLine(int n, boolean above) throws lotus.domino.NotesException {
    // Two scalar slots, one per parameter in the order the descriptor lists them; there are no
    // object arguments, so inB stays null.
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_addNewLine;
    long[] inl = { 0L, 0L };
    // Widening an int to long sign-extends, and the mask keeps only the low 32 bits, so the int's
    // bit pattern is sent as an unsigned word: n = -1 becomes 4294967295L, while n = 5 stays 5L.
    inl[0] = ((long) n) & 0xffffffffL;
    // Booleans travel as 1L for true and 0L for false, so the callee only needs to test for zero.
    inl[1] = above
            ? 1L
            : 0L;
    Object[] inB = null;
    // _invoke returns null when the call succeeded; any object it returns means the call did not
    // complete normally.
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      // A declared remote failure arrives wrapped in a NotesExceptionHolder; its value is rethrown
      // so callers see the NotesException itself, not the wrapper.
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      // Any other returned object is not an outcome this operation declares, so it is reported as
      // an unchecked BAD_PARAM rather than ignored.
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return;
  }

  // Type: void addTab
  public void addTab(int n) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_addTab;
    long[] inl = { 0L };
    // Masked to 32 unsigned bits as in addNewLine; this single slot lines up with the descriptor's
    // single entry.
    inl[0] = ((long) n) & 0xffffffffL;
    Object[] inB = null;
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    return;
  }

  // Type: void addPageBreak
  public void addPageBreak(boolean b, lotus.domino.corba.RichTextParagraphStyleData data) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_addPageBreak;
    long[] inl = { 0L };
    // Scalars and objects are counted separately: b fills inl[0] while the style data fills
    // inB[0], and together they match the descriptor's two entries in parameter order.
    inl[0] = b
            ? 1L
            : 0L;
    Object[] inB = new Object[1];
    // The struct is wrapped in its holder because the descriptor's Class array names
    // RichTextParagraphStyleDataHolder for this argument.
    inB[0] = new RichTextParagraphStyleDataHolder(data);
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    return;
  }

  // Type: void appendDocLink
  public void appendDocLink(lotus.domino.corba.IBase base, java.lang.String caption, java.lang.String comment) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_appendDocLink;
    // All three arguments are objects, so no scalar array is sent; base goes as an object
    // reference, then caption and comment as strings, in parameter order.
    long[] inl = null;
    Object[] inB = new Object[3];
    inB[0] = base;
    inB[1] = caption;
    inB[2] = comment;
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    return;
  }

  // Type: void appendRTItem
  public void appendRTItem(IRichTextItem item) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_appendRTItem;
    long[] inl = null;
    Object[] inB = new Object[1];
    // The other rich-text item goes in as an object reference, not wrapped in a holder; its Class
    // entry in the descriptor is null.
    inB[0] = item;
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    return;
  }

  // Type: void appendStyle
  public void appendStyle(RichTextStyleData data) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_appendStyle;
    long[] inl = null;
    Object[] inB = new Object[1];
    // The style struct travels in a RichTextStyleDataHolder, the holder class the descriptor lists
    // for this slot.
    inB[0] = new RichTextStyleDataHolder(data);
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    return;
  }

  // Type: void appendParagraphStyle
  public void appendParagraphStyle(RichTextParagraphStyleData data) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_appendParagraphStyle;
    long[] inl = null;
    Object[] inB = new Object[1];
    // Same holder type addPageBreak uses, here as the only argument with no scalars beside it.
    inB[0] = new RichTextParagraphStyleDataHolder(data);
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    return;
  }

  // Type: void appendText
  public void appendText(java.lang.String appendString) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_appendText;
    long[] inl = null;
    Object[] inB = new Object[1];
    // The string goes in unwrapped; its Class entry in the descriptor is null, unlike the struct
    // arguments that need holders.
    inB[0] = appendString;
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    return;
  }

  // Type: EmbeddedData embedObject
  public EmbeddedData embedObject(int type, java.lang.String className, java.lang.String source, java.lang.String name) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_embedObject;
    // One scalar slot for type; the result and the three strings all travel in inB.
    long[] inl = { 0L };
    Object[] inB = new Object[4];
    // Slot 0 is reserved for the result: an empty EmbeddedDataHolder, matching the descriptor's
    // first entry, which comes ahead of the four parameters.
    inB[0] = new EmbeddedDataHolder();

    // type is the only scalar, so it takes inl[0]; masked to 32 unsigned bits as in addNewLine.
    inl[0] = ((long) type) & 0xffffffffL;
    // Object parameters follow the result holder, so className, source and name sit at slots 1 to
    // 3.
    inB[1] = className;
    inB[2] = source;
    inB[3] = name;
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // The result is taken from the holder placed in slot 0 before the call, not from _invoke's
    // return value, which is null on this path.
    return ((EmbeddedDataHolder) inB[0]).value;
  }

  // Type: EmbeddedData getEmbeddedObject
  public EmbeddedData getEmbeddedObject(java.lang.String name) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_getEmbeddedObject;
    long[] inl = null;
    Object[] inB = new Object[2];
    // Result holder first, then the name in slot 1, mirroring the descriptor's order of result
    // entry followed by the string parameter.
    inB[0] = new EmbeddedDataHolder();

    inB[1] = name;
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // On success the embedded object is whatever value the holder in slot 0 now carries.
    return ((EmbeddedDataHolder) inB[0]).value;
  }

  // Type: NameAndObject[] getEmbeddedObjects
  public NameAndObject[] getEmbeddedObjects() throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_getEmbeddedObjects;
    long[] inl = null;
    Object[] inB = new Object[1];
    // The only slot is an empty array holder that receives the result; this operation has no
    // inputs.
    inB[0] = new ArrayOfNameAndObjectHolder();

    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // Returns the array the holder carries after the call, so its length is whatever the remote
    // side produced.
    return ((ArrayOfNameAndObjectHolder) inB[0]).value;
  }

  // Type: java.lang.String getFormattedText
  public java.lang.String getFormattedText(boolean removeTabs, int lineLength, int rulerLength) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_getFormattedText;
    // Three scalar slots for the three parameters; the text result does not come back in inl but
    // through inB[0].
    long[] inl = { 0L, 0L, 0L };
    Object[] inB = new Object[1];
    // A StringHolder occupies slot 0 to mark where the returned text goes.
    inB[0] = new StringHolder();
    // removeTabs is sent as 1L or 0L in inl[0], ahead of the two lengths.
    inl[0] = removeTabs
            ? 1L
            : 0L;
    // Both ints are zero-extended the same way as in addNewLine. For example, rulerLength = -2 is
    // sent as 4294967294L.
    inl[1] = ((long) lineLength) & 0xffffffffL;
    inl[2] = ((long) rulerLength) & 0xffffffffL;
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // The slot is cast to String rather than unwrapped from the StringHolder, so after the call it
    // must hold the text itself; a holder left in place would fail the cast with
    // ClassCastException.
    return (java.lang.String) inB[0];
  }

  // Type: boolean contains
  public boolean contains(ItemValue value) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_contains;
    // One scalar slot is allocated although contains has no scalar input: it receives the boolean
    // answer.
    long[] inl = { 0L };
    Object[] inB = new Object[1];
    // The value being searched for travels in an ItemValueHolder, as the descriptor's second Class
    // entry names.
    inB[0] = new ItemValueHolder(value);
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // Any non-zero word counts as true; since the slot starts at 0L, a call that leaves it
    // untouched yields false.
    return (inl[0] == 0L)
            ? false
            : true;
  }

  // Type: ItemData copyItemToDocument
  public ItemData copyItemToDocument(IDocument document, java.lang.String itemName) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_copyItemToDocument;
    long[] inl = null;
    Object[] inB = new Object[3];
    // Result holder in slot 0, then the target document reference and the item name in slots 1 and
    // 2.
    inB[0] = new ItemDataHolder();

    inB[1] = document;
    inB[2] = itemName;
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // The copied item's data is read from the holder, not from the return value of _invoke.
    return ((ItemDataHolder) inB[0]).value;
  }

  // Type: java.lang.String getAbstract
  public java.lang.String getAbstract(int maxLength, boolean dropVowels, boolean useDictionary) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_getAbstract;
    // maxLength, dropVowels and useDictionary fill inl[0] to inl[2] in parameter order, and the
    // abstract text comes back through inB[0].
    long[] inl = { 0L, 0L, 0L };
    Object[] inB = new Object[1];
    inB[0] = new StringHolder();
    // maxLength = 80 is sent as 80L, while a negative maxLength would arrive as a large unsigned
    // word because of the mask.
    inl[0] = ((long) maxLength) & 0xffffffffL;
    inl[1] = dropVowels
            ? 1L
            : 0L;
    inl[2] = useDictionary
            ? 1L
            : 0L;
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // Read the same way as getFormattedText: by now slot 0 must hold a String, not the
    // StringHolder.
    return (java.lang.String) inB[0];
  }

  // Type: ItemData getData
  public ItemData getData() throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_getData;
    long[] inl = null;
    Object[] inB = new Object[1];
    // No inputs; the empty ItemDataHolder only receives the item's data.
    inB[0] = new ItemDataHolder();

    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // Returns the struct carried by the holder once _invoke reports success.
    return ((ItemDataHolder) inB[0]).value;
  }

  // Type: DateTime getLastModified
  public DateTime getLastModified() throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_getLastModified;
    long[] inl = null;
    Object[] inB = new Object[1];
    // The empty DateTimeHolder receives the modification time; nothing is sent.
    inB[0] = new DateTimeHolder();

    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // Returns the DateTime value now in the holder.
    return ((DateTimeHolder) inB[0]).value;
  }

  // Type: IDocument getParent
  public IDocument getParent() throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_getParent;
    long[] inl = null;
    // Slot 0 starts empty; after the call it is read as a generic CORBA object reference rather
    // than through a holder.
    Object[] inB = new Object[1];
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // narrow turns the generic org.omg.CORBA.Object in slot 0 into the typed IDocument interface
    // callers expect.
    return IDocumentHelper.narrow((org.omg.CORBA.Object) inB[0]);
  }

  // Type: java.lang.String getText
  public java.lang.String getText(int maxLength) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_getText;
    // One scalar slot for maxLength; the text itself returns through inB[0].
    long[] inl = { 0L };
    Object[] inB = new Object[1];
    inB[0] = new StringHolder();
    // Masked like the other int inputs, so maxLength = -1 goes out as 4294967295L.
    inl[0] = ((long) maxLength) & 0xffffffffL;
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // As with getFormattedText, slot 0 must hold a String after the call for this cast to succeed.
    return (java.lang.String) inB[0];
  }

  // Type: double getValueAsDouble
  public double getValueAsDouble() throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_getValueAsDouble;
    // No Object[] is passed at all; the one scalar slot carries the raw 64 bits of the double
    // back.
    long[] inl = { 0L };
    Object r = _invoke(od, inl, null);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // The bits are reinterpreted, not converted numerically: 0x3FF0000000000000L gives 1.0, and a
    // slot left at 0L gives 0.0.
    return Double.longBitsToDouble(inl[0]);
  }

  // Type: DateTime getValueAsDateTime
  public DateTime getValueAsDateTime() throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_getValueAsDateTime;
    long[] inl = null;
    Object[] inB = new Object[1];
    // Result-only call: the holder in slot 0 receives the DateTime value.
    inB[0] = new DateTimeHolder();

    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // Returns the holder's DateTime after a successful call.
    return ((DateTimeHolder) inB[0]).value;
  }

  // Type: java.lang.String getValueAsString
  public java.lang.String getValueAsString() throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_getValueAsString;
    long[] inl = null;
    Object[] inB = new Object[1];
    // The StringHolder marks slot 0 for the value rendered as text.
    inB[0] = new StringHolder();

    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // Cast directly to String, so the call must replace the holder with the text itself.
    return (java.lang.String) inB[0];
  }

  // Type: int getValueLength
  public int getValueLength() throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_getValueLength;
    // Single scalar slot that receives the length; there are no inputs and no object array.
    long[] inl = { 0L };
    Object r = _invoke(od, inl, null);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // The cast keeps only the low 32 bits, reversing the widening used for int inputs: 0xFFFFFFFFL
    // becomes -1 and 42L stays 42.
    return (int) inl[0];
  }

  // Type: void setValue
  public void setValue(ItemValue value) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_setValue;
    long[] inl = null;
    Object[] inB = new Object[1];
    // Unlike contains, no scalar slot is sent, because nothing is read back after setting the
    // value.
    inB[0] = new ItemValueHolder(value);
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    return;
  }

  // Type: void setFlags
  public void setFlags(ItemFlags flags) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_setFlags;
    long[] inl = null;
    Object[] inB = new Object[1];
    // The flags struct travels in an ItemFlagsHolder, the holder class the descriptor names.
    inB[0] = new ItemFlagsHolder(flags);
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    return;
  }

  // Type: void remove
  public void remove() throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_remove;
    // Nothing goes in either direction, so both arrays are null, matching a descriptor built with
    // null type and Class lists.
    Object r = _invoke(od, null, null);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    return;
  }

  // Type: void adjustRefCount
  public void adjustRefCount(int count) {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_adjustRefCount;
    // One scalar slot for count and no object array.
    long[] inl = { 0L };
    Object[] inB = null;
    // count is masked like other int inputs; count = -3 goes out as 4294967293L.
    inl[0] = ((long) count) & 0xffffffffL;
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      // adjustRefCount declares no NotesException, so there is no holder branch: any non-null
      // result, a NotesExceptionHolder included, is reported as BAD_PARAM.
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return;
  }

  // Type: void bulkDecRefCount
  public void bulkDecRefCount(NameAndObject[] ports) throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_bulkDecRefCount;
    long[] inl = null;
    Object[] inB = new Object[1];
    // The array goes in wrapped in ArrayOfNameAndObjectHolder, the same holder type
    // getEmbeddedObjects uses to receive its output.
    inB[0] = new ArrayOfNameAndObjectHolder(ports);
    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    return;
  }

  // Type: java.lang.String getURL
  public java.lang.String getURL() throws lotus.domino.NotesException {
    com.ibm.CORBA.portable.OperationDescriptor od = _OP_getURL;
    long[] inl = null;
    Object[] inB = new Object[1];
    // Result-only call; slot 0 marks where the returned string goes.
    inB[0] = new StringHolder();

    Object r = _invoke(od, inl, inB);
    if (r != null) {
      if (r instanceof NotesExceptionHolder) {
        throw ((NotesExceptionHolder) r).value;
      }

      throw new org.omg.CORBA.BAD_PARAM();
    }
    // Cast directly to String, so the call must leave the text itself in slot 0.
    return (java.lang.String) inB[0];
  }

  // Operation Descriptors
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_addNewLine = new com.ibm.CORBA.portable.OperationDescriptor("addNewLine", new int[] { 0x40000003,
                                                                                                                                                    0x40000008 }, new Class[] { null,
                                                                                                                                                                               null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * Each descriptor pairs the operation name with one type code per wire argument in slot order, a
   * parallel Class array that names a holder class where an argument is typed by a holder and null
   * elsewhere, and the NotesException repository id with NotesExceptionHolder, the type the stubs
   * test _invoke's result against.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_addTab = new com.ibm.CORBA.portable.OperationDescriptor("addTab", new int[] { 0x40000003 }, new Class[] { null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * Two entries, b then the style data, with the holder class given only for the second.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_addPageBreak = new com.ibm.CORBA.portable.OperationDescriptor("addPageBreak", new int[] { 0x40000008,
                                                                                                                                                        0x4000000F }, new Class[] { null,
                                                                                                                                                                                   new RichTextParagraphStyleDataHolder().getClass() }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * Three entries for base, caption and comment, none needing a holder class.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_appendDocLink = new com.ibm.CORBA.portable.OperationDescriptor("appendDocLink", new int[] { 0x4000000E,
                                                                                                                                                       0x4000001B,
                                                                                                                                                       0x4000001B }, new Class[] { null,
                                                                                                                                                                                  null,
                                                                                                                                                                                  null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_appendRTItem = new com.ibm.CORBA.portable.OperationDescriptor("appendRTItem", new int[] { 0x4000000E }, new Class[] { null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_appendStyle = new com.ibm.CORBA.portable.OperationDescriptor("appendStyle", new int[] { 0x4000000F }, new Class[] { new RichTextStyleDataHolder().getClass() }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_appendParagraphStyle = new com.ibm.CORBA.portable.OperationDescriptor("appendParagraphStyle", new int[] { 0x4000000F }, new Class[] { new RichTextParagraphStyleDataHolder().getClass() }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_appendText = new com.ibm.CORBA.portable.OperationDescriptor("appendText", new int[] { 0x4000001B }, new Class[] { null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * Five entries: the result first, then the four parameters, matching inB[0] followed by type,
   * className, source and name.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_embedObject = new com.ibm.CORBA.portable.OperationDescriptor("embedObject", new int[] { 0xF,
                                                                                                                                                  0x40000003,
                                                                                                                                                  0x4000001B,
                                                                                                                                                  0x4000001B,
                                                                                                                                                  0x4000001B }, new Class[] { new EmbeddedDataHolder().getClass(),
                                                                                                                                                                             null,
                                                                                                                                                                             null,
                                                                                                                                                                             null,
                                                                                                                                                                             null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * Result entry with EmbeddedDataHolder, then the name string.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_getEmbeddedObject = new com.ibm.CORBA.portable.OperationDescriptor("getEmbeddedObject", new int[] { 0xF,
                                                                                                                                                              0x4000001B }, new Class[] { new EmbeddedDataHolder().getClass(),
                                                                                                                                                                                         null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * A single result entry, whose Class entry names the array holder.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_getEmbeddedObjects = new com.ibm.CORBA.portable.OperationDescriptor("getEmbeddedObjects", new int[] { 0x13 }, new Class[] { new ArrayOfNameAndObjectHolder().getClass() }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * Four entries although the Java method has three parameters, because the first stands for the
   * returned string.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_getFormattedText = new com.ibm.CORBA.portable.OperationDescriptor("getFormattedText", new int[] { 0x1B,
                                                                                                                                                            0x40000008,
                                                                                                                                                            0x40000003,
                                                                                                                                                            0x40000003 }, new Class[] { null,
                                                                                                                                                                                       null,
                                                                                                                                                                                       null,
                                                                                                                                                                                       null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * Two entries: the boolean answer first, then the ItemValueHolder argument.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_contains = new com.ibm.CORBA.portable.OperationDescriptor("contains", new int[] { 0x8,
                                                                                                                                               0x40000010 }, new Class[] { null,
                                                                                                                                                                          new ItemValueHolder().getClass() }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * Three entries: the ItemData result with its holder class, then the document reference and item
   * name.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_copyItemToDocument = new com.ibm.CORBA.portable.OperationDescriptor("copyItemToDocument", new int[] { 0xF,
                                                                                                                                                                 0x4000000E,
                                                                                                                                                                 0x4000001B }, new Class[] { new ItemDataHolder().getClass(),
                                                                                                                                                                                            null,
                                                                                                                                                                                            null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * Four entries: the returned text first, then maxLength and the two booleans.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_getAbstract = new com.ibm.CORBA.portable.OperationDescriptor("getAbstract", new int[] { 0x1B,
                                                                                                                                                     0x40000003,
                                                                                                                                                     0x40000008,
                                                                                                                                                     0x40000008 }, new Class[] { null,
                                                                                                                                                                                null,
                                                                                                                                                                                null,
                                                                                                                                                                                null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_getData = new com.ibm.CORBA.portable.OperationDescriptor("getData", new int[] { 0xF }, new Class[] { new ItemDataHolder().getClass() }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_getLastModified = new com.ibm.CORBA.portable.OperationDescriptor("getLastModified", new int[] { 0xF }, new Class[] { new DateTimeHolder().getClass() }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * A single result entry, here naming IDocumentHolder, for the parent document reference.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_getParent = new com.ibm.CORBA.portable.OperationDescriptor("getParent", new int[] { 0xE }, new Class[] { new IDocumentHolder().getClass() }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_getText = new com.ibm.CORBA.portable.OperationDescriptor("getText", new int[] { 0x1B,
                                                                                                                                                0x40000003 }, new Class[] { null,
                                                                                                                                                                           null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * One result entry for the double and no inputs.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_getValueAsDouble = new com.ibm.CORBA.portable.OperationDescriptor("getValueAsDouble", new int[] { 0x7 }, new Class[] { null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_getValueAsDateTime = new com.ibm.CORBA.portable.OperationDescriptor("getValueAsDateTime", new int[] { 0xF }, new Class[] { new DateTimeHolder().getClass() }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_getValueAsString = new com.ibm.CORBA.portable.OperationDescriptor("getValueAsString", new int[] { 0x1B }, new Class[] { null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * One result entry for the length and no inputs.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_getValueLength = new com.ibm.CORBA.portable.OperationDescriptor("getValueLength", new int[] { 0x3 }, new Class[] { null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_setValue = new com.ibm.CORBA.portable.OperationDescriptor("setValue", new int[] { 0x40000010 }, new Class[] { new ItemValueHolder().getClass() }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_setFlags = new com.ibm.CORBA.portable.OperationDescriptor("setFlags", new int[] { 0x4000000F }, new Class[] { new ItemFlagsHolder().getClass() }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * Null type and Class arrays, since the operation takes and returns nothing.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_remove = new com.ibm.CORBA.portable.OperationDescriptor("remove", null, null, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * Built with the shorter constructor that lists no exception types, matching adjustRefCount,
   * which has no NotesExceptionHolder branch.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_adjustRefCount = new com.ibm.CORBA.portable.OperationDescriptor("adjustRefCount", new int[] { 0x40000003 }, new Class[] { null });
  /**
   * The array argument goes as input here, paired with its holder class.
   */
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_bulkDecRefCount = new com.ibm.CORBA.portable.OperationDescriptor("bulkDecRefCount", new int[] { 0x40000013 }, new Class[] { new ArrayOfNameAndObjectHolder().getClass() }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  static final com.ibm.CORBA.portable.OperationDescriptor _OP_getURL = new com.ibm.CORBA.portable.OperationDescriptor("getURL", new int[] { 0x1B }, new Class[] { null }, new java.lang.String[] { "IDL:lotus/domino/NotesException:1.0" }, new Class[] { new NotesExceptionHolder().getClass() }, false);
  /**
   * Table of every descriptor above, filled once by the static initializer.
   */
  public static final com.ibm.CORBA.portable.OperationDescriptor[] __ops;

  static {
    // 29 slots, one per operation, indexed in the order the methods are declared in this class.
    __ops = new com.ibm.CORBA.portable.OperationDescriptor[29];
    __ops[0] = _OP_addNewLine;
    __ops[1] = _OP_addTab;
    __ops[2] = _OP_addPageBreak;
    __ops[3] = _OP_appendDocLink;
    __ops[4] = _OP_appendRTItem;
    __ops[5] = _OP_appendStyle;
    __ops[6] = _OP_appendParagraphStyle;
    __ops[7] = _OP_appendText;
    __ops[8] = _OP_embedObject;
    __ops[9] = _OP_getEmbeddedObject;
    __ops[10] = _OP_getEmbeddedObjects;
    __ops[11] = _OP_getFormattedText;
    __ops[12] = _OP_contains;
    __ops[13] = _OP_copyItemToDocument;
    __ops[14] = _OP_getAbstract;
    __ops[15] = _OP_getData;
    __ops[16] = _OP_getLastModified;
    __ops[17] = _OP_getParent;
    __ops[18] = _OP_getText;
    __ops[19] = _OP_getValueAsDouble;
    __ops[20] = _OP_getValueAsDateTime;
    __ops[21] = _OP_getValueAsString;
    __ops[22] = _OP_getValueLength;
    __ops[23] = _OP_setValue;
    __ops[24] = _OP_setFlags;
    __ops[25] = _OP_remove;
    __ops[26] = _OP_adjustRefCount;
    __ops[27] = _OP_bulkDecRefCount;
    __ops[28] = _OP_getURL;
  }

  /**
   * Returns the static table itself, not a copy, so a change to an element is seen by every user
   * of this class.
   */
  public static OperationDescriptor[] _get_operations() {
    return __ops;
  }

  // Repository IDs
  private static String[] __ids = { "IDL:lotus/domino/corba/IRichTextItem:1.0",
                                   "IDL:lotus/domino/corba/IItem:1.0",
                                   "IDL:lotus/domino/corba/IBase:1.0" };

  public String[] _ids() {
    // Lists the repository ids most specific first, from rich-text item to item to base; these are
    // the interfaces the ObjectImpl base reports for this stub.
    return __ids;
  }
}
