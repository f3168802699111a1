/*
 * Declares the accessors of the migrate job beyond the base database-job operations: target name,
 * allocation, size and unit, and scratch-space use and name. Every method declares
 * VboInsufficientInitException; VdkbMigrateObjectImpl implements them over its current attributes.
 */
package oracle.sysman.vdkb.mig;

import oracle.sysman.vbo.VboDBJobObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface VdkbMigrateObjectOperations extends VboDBJobObjectOperations
{
   String getTargetName() throws VboInsufficientInitException;
   void setTargetName(String name) throws VboInsufficientInitException;

   void setAllocation(int a) throws VboInsufficientInitException;
   int getAllocation() throws VboInsufficientInitException; 

   void setUniAllocSize(int i) throws VboInsufficientInitException;
   int getUniAllocSize() throws VboInsufficientInitException;

   void setUniAllocSizeUnit(short s) throws VboInsufficientInitException; 
   short getUniAllocSizeUnit() throws VboInsufficientInitException;

   void setUsingScratchTS(boolean b) throws VboInsufficientInitException; 
   boolean isUsingScratchTS() throws VboInsufficientInitException;

   void setScratchTS(String s) throws VboInsufficientInitException;
   String getScratchTS() throws VboInsufficientInitException;

}
