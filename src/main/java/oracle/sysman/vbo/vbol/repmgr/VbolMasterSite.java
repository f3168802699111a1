/*
 * Joins the master-site operations with VbolRMBaseObject and IDLEntity, and adds one
 * initialization flag.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.VbolRMBaseObject;

import org.omg.CORBA.portable.IDLEntity;

/* IDL_INTERFACE("oracle::sysman::vbo::vbol::repmgr") */
public interface VbolMasterSite extends VbolMasterSiteOperations,
                                        VbolRMBaseObject,
                                        IDLEntity
{
  final short GENERAL_INIT                  = 0x0001;
};
