/*
 * Image cell that reuses the base table-cell layout but overrides printData. Instead of text, the
 * body is whatever VdkReportWriter.constructImageAttributes writes for the cell's string data and
 * the image settings stored here. The constructor clears the font name, so formatHTML emits no
 * font tag around the image, and therefore no colour attribute.
 */
package oracle.sysman.vdk;

public class VdkReportGraphic extends VdkReportField
{
   // ===========================================================================
   // Member data
   // ===========================================================================

   
   private int      m_vspace;
   private int      m_hspace;
   /**
    * Not set in the constructor, so it starts at the Java default of 0.
    */
   private int      m_border;
   private int      m_graphic_width;
   /**
    * Passed together with m_graphic_width to VdkReportWriter; this class stores both without
    * checking or interpreting them.
    */
   private boolean   m_gwidth_percent;
   private int      m_graphic_height;
   private boolean   m_gheight_percent;
   private String   m_align;
   
   
   // ===========================================================================
   // Constructors
   // ===========================================================================

   public VdkReportGraphic(String name) { this(); setName(name);}
   public VdkReportGraphic() 
   { 
      setType(GRAPHIC); 
      setDataJustification(LEFT);
      m_hspace = 0;
      m_vspace = 0;
      m_graphic_width = 0;
      m_graphic_height = 0;
      m_gwidth_percent = false;
      m_gheight_percent = false;
      m_align = "";
      // With an empty font name, the length test in formatHTML skips the font tag.
      setFont("");
   }
   
   
   // ===========================================================================
   // Public methods
   // ===========================================================================

   public void  setGraphicWidth(int i)             { m_graphic_width = i; }
   public int   getGraphicWidth()                  { return(m_graphic_width); }
   public void  setGraphicWidthPercent(boolean b)  { m_gwidth_percent = b; }

   public void  setGraphicHeight(int i)            { m_graphic_height = i; }
   public int   getGraphicHeight()                 { return(m_graphic_height); }
   public void  setGraphicHeightPercent(boolean b) { m_gheight_percent = b; }
   
   public void  setVSpace(int i)                   { m_vspace = i; }
   public int   getVSpace()                        { return(m_vspace); }

   public void  setBorder(int i)                   { m_border = i; }
   public int   getBorder()                        { return(m_border); }
   
   public void  setHSpace(int i)                   { m_hspace = i; }
   public int   getHSpace()                        { return(m_hspace); }

   public void  setAlign(String s)                 { m_align = s; }
   public String getAlign()                        { return(m_align); }

   
   
   /**
    * Replaces the base step of appending the data as text. The data string goes in as the second
    * argument, followed by each image setting in the order the writer takes them.
    */
   void printData(String data, StringBuffer result)
   { 
      VdkReportWriter.constructImageAttributes(result, data, 
                                             m_graphic_width, m_gwidth_percent,
                                             m_graphic_height, m_gheight_percent,
                                             m_border,
                                             m_vspace, m_hspace,
                                             m_align);
   }
}
