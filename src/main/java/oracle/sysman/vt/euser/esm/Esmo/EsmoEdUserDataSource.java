/*
 * Fills every abstract hook of the grantee data source with an empty body or a null result,
 * leaving list handling and listener events to the base class.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.adminObj.client.ClientObject;

public class EsmoEdUserDataSource extends EsmoEdGranteeDataSource {

    /**
     * Mask 0 for every column, so sortDataForColumn passes mask 0 to the list.
     */
    protected int getMaskForColumn(int col) {
	return 0;
    }

    public EsmoEdUserDataSource(ClientObject obj, int numberOfColumns) {
	super(obj, numberOfColumns);
    }

    public void initGranteeItemList() {
    }

    public void grantGranteeItemToBackend(Object o){
    }

    public void removePrivilegeAt(int row) {
    }

    public void revokeGranteeItemFromBackend(Object o) {
    }

    public String[] getColumnHeaderStrings() {
	return null;
    }

    public Object getDataAtField(Object o, int field) {
	return null;
    }

    public void setDataAtField(Object o, int field, Object val) {
    }

}
