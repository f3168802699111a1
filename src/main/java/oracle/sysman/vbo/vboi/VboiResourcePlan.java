/*
 * The CORBA type of a resource plan: its operations plus VboDBObject's.
 */
package oracle.sysman.vbo.vboi;

public interface VboiResourcePlan extends oracle.sysman.vbo.vboi.VboiResourcePlanOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VboiResourcePlan
