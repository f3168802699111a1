/*
 * Joins the refresh wizard operations with the database job object and CORBA's IDLEntity marker.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboDBJobObject;

import org.omg.CORBA.portable.IDLEntity;

public interface RefreshWizard extends RefreshWizardOperations, VboDBJobObject, IDLEntity
{
} // interface RefreshWizard
