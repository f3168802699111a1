/*
 * On every mouse click or press, resets the app component's help to the master book with no topic,
 * so help falls back to the book.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AppComponentMouseHandler extends MouseAdapter {

        private OutlineEditorAppComponent m_appComp = null;

        public AppComponentMouseHandler(OutlineEditorAppComponent appComp) {
		m_appComp = appComp;
        }

        public void mouseClicked(MouseEvent e) {
		m_appComp.setHelpBook("master");
		m_appComp.setHelpTopic(null);
        }
	
        public void mousePressed(MouseEvent e) {
		m_appComp.setHelpBook("master");
		m_appComp.setHelpTopic(null);
        }
 
}
