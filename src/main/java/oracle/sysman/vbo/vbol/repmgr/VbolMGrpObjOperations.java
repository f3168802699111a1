package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Adds a master-definition lookup and pending ALTER DDL text to the replication group object
 * operations. Clearing sets the text to empty.
 */
public interface VbolMGrpObjOperations  extends VbolRepGrpObjOperations{
        /**
         * Determine whether this group's Master Definition is here or not
         *
         * @return boolean is this site the Master Def or not
         * @throws VboInsufficientInitException
         */
        public boolean getIsMasterDef()
            throws VboInsufficientInitException;

        /**
         * Set ddl text
         *
         * @param s new ddl
         */
        public void setAlterDDLText(String s) 
            throws VboInsufficientInitException;

        /**
         * Clear ddl text
         *
         */
        public void clearAlterDDLText() 
            throws VboInsufficientInitException;
  
}
