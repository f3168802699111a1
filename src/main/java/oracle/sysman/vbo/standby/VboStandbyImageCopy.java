/*
 * Declares an image copy interface that also acts as a backup object.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.vbor.VborBackupObject;

import org.omg.CORBA.portable.IDLEntity;

public interface VboStandbyImageCopy
      extends VboStandbyImageCopyOperations, VborBackupObject,
         IDLEntity
{
   int GENERAL_INIT = 1;
}
