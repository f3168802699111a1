/*
 * Report definition object type joining its operations with VboDBObject, plus shared status
 * constants and a name separator.
 */
package oracle.sysman.vbo.report;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

public interface VboReportDefn extends VboReportDefnOperations,VboDBObject,IDLEntity
{
	public static final int  GENERAL_INIT = 1;
	public static final int  REPORT_DOES_NOT_EXIST = 1;
	public static final String NAME_SEPARATOR = "!";
}
