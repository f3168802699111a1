/*
 * Declares the template object interface, combining its operations with VboDBObject and the CORBA
 * IDLEntity marker. It defines integer codes for template object types and bit flags that select
 * which attribute groups get initialized.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

 /*-----------------------------------------------------------------------
/
/ Description: Public operations for Vbol Template Objects
/ Processes:   IAS
/
/------------------------------------------------------------------------*/

public interface VbolGenericIasTemplate
   extends VbolGenericIasTemplateOperations, VboDBObject, IDLEntity
{
   /*-----------------------------------------------------------
   / Constants
   /-----------------------------------------------------------*/

   //
   // Definitions for specific Object types
   //

   static final int IAS_USER       = 0;
   /**
    * Codes run from 0 to 8 without gaps because VbolGenericIasTemplateImpl uses them as indices
    * into its type-name array.
    */
   static final int IAS_UPDATE_TABLE   = 1;
   static final int IAS_RO_TABLE    = 2;
   static final int IAS_PACKAGE    = 3;
   static final int IAS_PROCEDURE    = 4;
   static final int IAS_FUNCTION    = 5;
   static final int IAS_SEQUENCE    = 6;
   static final int IAS_VIEW       = 7;
   static final int IAS_TEMP_TABLE    = 8;

   /*-----------------------------------------------------------
   / Initialization Flags
   /-----------------------------------------------------------*/
   static final int GENERAL_INIT = 0x01;
   /**
    * Each flag is a separate bit, so flags combine with OR: 0x03 asks initFromDataSource for both
    * groups.
    */
   static final int OBJECTS_INIT = 0x02;

}
