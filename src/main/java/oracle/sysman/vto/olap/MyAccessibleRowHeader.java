/*
 * Supplies accessible names for a table's row headers, appending a localized suffix from the
 * VtOlap bundle to rows whose header data is non-null.
 */
package oracle.sysman.vto.olap;

import oracle.ewt.header.Header;
import oracle.ewt.table.TableAccessibleHeader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

class MyAccessibleRowHeader extends TableAccessibleHeader
{
    public MyAccessibleRowHeader(Header header)
    {
        super(header);
    }

    public String getAccessibleName(int index)
    {
        String str = super.getAccessibleName(index);

        // not all rows have data
        if (this.getHeader().getDataSource().getData(index) != null)
        {
	    MessageBundle mb = MessageBundle.getMessageBundle("VtOlap");
            // Message 3207 is concatenated directly onto the superclass name, with no separator
            // added.
            str = str + mb.getMessage("3207");
        }
 
        return str;
    }
}
