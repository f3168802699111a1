/*
 * Customizes a property table so that rows listed in VtosDBUITable cannot be edited and are
 * painted with an altered paint state. isEnabled decides this per row. The input handler and
 * painter returned for each property descriptor are wrapped so that they consult isEnabled for
 * every cell.
 */
package oracle.sysman.vto.vtos;

import java.awt.Graphics;
import java.beans.PropertyDescriptor;

import oracle.bali.dbUI.propertyTable.PropertyTableCustomizer;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.painter.AbstractWrappingPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;

public class VtosDBPropertyTableCustomizer extends PropertyTableCustomizer
{
	/**
	 * Scans the first numberDisabledColumns entries of disabledRowArray, and a match disables the
	 * row. For example, with entries {0, 3} and a count of 2, row 3 returns false and row 1
	 * returns true.
	 */
	public boolean isEnabled(int row)
    {
        for(int i = 0; i < VtosDBUITable.numberDisabledColumns; i++)
            if(row == VtosDBUITable.disabledRowArray[i])
                return false;

        return true;
	}

    public CellInputHandler getCellInputHandler(PropertyDescriptor propertydescriptor)
    {
        CellInputHandler cellinputhandler = super.getCellInputHandler(propertydescriptor);
        // Keeps the base handler and wraps it, so enabled rows behave as before.
        return new InputWrapper(this, cellinputhandler);
    }

    public Painter getPainter(PropertyDescriptor propertydescriptor)
    {
        Painter painter = super.getPainter(propertydescriptor);
        return new PainterWrapper(this, painter);
    }
	
    private static class InputWrapper extends ProxyInputHandler
    {
        private final VtosDBPropertyTableCustomizer owner;
        
		public InputWrapper(VtosDBPropertyTableCustomizer vtosdbpropertytablecustomizer, CellInputHandler cellinputhandler)
        {
            super(cellinputhandler);
            owner = vtosdbpropertytablecustomizer;
        }

        public CellInputHandler getCellInputHandler(Grid grid, int column, int row)
        {
            // Disabled rows get NullInputHandler's handler instead of the wrapped one.
            if(owner.isEnabled(row))
                return super.getCellInputHandler(grid, column, row);
            else
                return NullInputHandler.getCellInputHandler();
        }
    }

    private static class PainterWrapper extends AbstractWrappingPainter
    {
        private final VtosDBPropertyTableCustomizer owner;

		public PainterWrapper(VtosDBPropertyTableCustomizer vtosdbpropertytablecustomizer, Painter painter)
        {
            super(painter);
            owner = vtosdbpropertytablecustomizer;
        }

        public void paint(PaintContext paintcontext, Graphics graphics, int x, int y, int width, int height)
        {
            Cell cell = (Cell)paintcontext.getPaintData("Cell");
            // Without a Cell in the paint data the row is unknown, so the cell is painted with the
            // context unchanged.
            if(cell != null)
            {
                int row = cell.row;
                // disabled rows are painted with the extra paint-state flag
                if(!owner.isEnabled(row))
                    paintcontext = new ContextWrapper(owner, paintcontext);
            }
            super.paint(paintcontext, graphics, x, y, width, height);
        }
    }

    private static class ContextWrapper extends PaintContextProxy
    {
        private PaintContext _context;
        private final VtosDBPropertyTableCustomizer owner;

		public ContextWrapper(VtosDBPropertyTableCustomizer vtosdbpropertytablecustomizer, PaintContext paintcontext)
        {
            owner = vtosdbpropertytablecustomizer;
            _context = paintcontext;
        }

        public int getPaintState()
        {
            int state = super.getPaintState();
            // ORs bit 1 onto the wrapped state. For example, a state of 4 becomes 5, and a state
            // that already has the bit stays the same.
            return state | 1;
        }

        protected PaintContext getPaintContext()
        {
            // Hands back the context passed to the constructor, so the inherited proxy methods
            // have the original context to work from.
            return _context;
        }
    }
}
