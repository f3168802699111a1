package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

//
// IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript:1.0
//

/**
 * This interface encapsulates the attributes of the Template-Related-Script<b> </b>
 */
public interface VbolTemplateScript extends VbolTemplateScriptOperations, VbolRMObject, IDLEntity
{
	 /**
	  * As an interface field it is implicitly public, static and final. It is typed short, so int
	  * comparisons widen it.
	  */
	 short GENERAL_INIT = (short)1;
}
