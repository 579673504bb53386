package com.ibm.CORBA.portable;

/**
 * Describes one IDL operation for the stubs and skeletons: its name, one kind per argument
 * (mode << 30 | TCKind, mode 0 result, 1 in, 2 out, 3 inout), the holder class of each argument
 * that travels as an object (null for primitives), the repository ids and holder classes of its
 * user exceptions, and whether it is one-way.
 */
public class OperationDescriptor {
    private String name;
    /**
     * The array is kept as given, not copied; each entry carries the direction in its top two
     * bits.
     */
    private int[] kinds;
    private Class[] marshalers;
    private String[] exceptionIds;
    private Class[] exceptionMarshalers;
    private boolean oneWay;

    public OperationDescriptor(String name, int[] kinds, Class[] marshalers) {
        this(name, kinds, marshalers, null, null, false);
    }

    public OperationDescriptor(String name, int[] kinds, Class[] marshalers,
                               String[] exceptionIds, Class[] exceptionMarshalers,
                               boolean oneWay) {
        this.name = name;
        this.kinds = kinds;
        this.marshalers = marshalers;
        this.exceptionIds = exceptionIds;
        this.exceptionMarshalers = exceptionMarshalers;
        this.oneWay = oneWay;
    }

    public String getName() {
        return name;
    }

    public boolean isOneWay() {
        return oneWay;
    }

    public int getTypeLength() {
        return kinds == null ? 0 : kinds.length;
    }

    /** The TCKind of argument i. */
    public int getTypeAt(int i) {
        // Masks off the two mode bits; 2 << 30 | 18 gives 18 (tk_string).
        return kinds[i] & 0x3fffffff;
    }

    /** 0 result, 1 in, 2 out, 3 inout. */
    public int getDirectionAt(int i) {
        // The unsigned shift makes modes 2 and 3, whose sign bit is set, come out as 2 and 3
        // rather than negative.
        return kinds[i] >>> 30;
    }

    public Class getMarshalerAt(int i) {
        // A null array means no argument has a holder class.
        return marshalers == null ? null : marshalers[i];
    }

    public int getExceptionLength() {
        // Zero when there are no exceptions; the two getters below must then not be called.
        return exceptionIds == null ? 0 : exceptionIds.length;
    }

    public String getExceptionIdAt(int i) {
        return exceptionIds[i];
    }

    public Class getExceptionMarshalerAt(int i) {
        return exceptionMarshalers[i];
    }
}
