/*
 * CORBA-visible measure type with init-level bit flags, which are distinct powers of two so they
 * can be combined.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.vbos.VbosSchemaObject;

import org.omg.CORBA.portable.IDLEntity;

public interface Measure extends MeasureOperations, VbosSchemaObject, IDLEntity
{
    // Constants for initialize
    public static final int GENERAL_INIT          = 0x01;
    public static final int AGGREGATION_INIT      = 0x02;
}
