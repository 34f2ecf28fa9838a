/*
 * Shows the start window, with a bottom bar of three buttons and a content area that switches
 * between the login and registration panels through a CardLayout. The constructor tries to set the
 * look and feel first, then builds the components, then swaps in the CardLayout and registers both
 * panels under string keys. The login and registration buttons show their panel, clear its fields
 * and focus it. Closing the window and the Konec button both lead to overeniUkonceni, which asks
 * the user to confirm before the program ends.
 */
package aplikace.Uvod;

import aplikace.Main.Main;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Úvodní okno aplikace, kde se uživatel přihlašuje nebo registruje
 *
 */
public class Uvod extends JFrame {
    // <editor-fold desc="Komponenty">
    private CardLayout layoutUvod;
    private JPanelPrihlaseni panelPrihlaseni;
    private JPanelRegistrace panelRegistrace;
    private JButton jBtnKonecUv;
    private JButton jBtnPrihlaseni;
    private JButton jBtnRegistrace;
    private JPanel jPanelObsahMenu;
    private JPanel jPanelOvladaniMenu;
    // </editor-fold>

    /**
     * Vytvoří nový formulář
     *
     */
    public Uvod() {
        // The look and feel is set before initComponents so that the components pick it up when
        // they are created. If no installed look and feel has the name "Windows Classic", the loop
        // ends and the default stays. Any failure is only logged, and the window is still built.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Windows Classic".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Uvod.class.getName()).log(Level.SEVERE, null, ex);
        }

        initComponents();

        // This must run after initComponents, because jPanelObsahMenu is created there. The
        // CardLayout replaces the GroupLayout set on that panel in initComponents.
        layoutUvod = new CardLayout();
        jPanelObsahMenu.setLayout(layoutUvod);

        panelPrihlaseni = new JPanelPrihlaseni();
        panelRegistrace = new JPanelRegistrace();

        // These keys must match the strings passed to layoutUvod.show, both here and in the button
        // handlers.
        jPanelObsahMenu.add("prihlaseni", panelPrihlaseni);
        jPanelObsahMenu.add("registrace", panelRegistrace);

        layoutUvod.show(jPanelObsahMenu, "prihlaseni");

        // This runs after pack, so getWidth and getHeight hold the packed size. For example, a
        // 1920x1080 screen and a 300x236 frame give the location (810, 422).
        nastavStred();
    }

    /**
     * Automaticky vytvořená metoda pro ukládání proměnných obsahující instance formulářů Swing aplikace.
     * Metoda vytvoří jednotlivé formuláře, které aplikace používá a deklaruje akce pro uživatelské události.
     */
    private void initComponents() {
        jPanelOvladaniMenu = new JPanel();
        jBtnPrihlaseni = new JButton();
        jBtnRegistrace = new JButton();
        jBtnKonecUv = new JButton();
        jPanelObsahMenu = new JPanel();

        // Closing the window does nothing by itself, so the windowClosing listener below can ask
        // for confirmation first. Without this setting, the frame would close without asking.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("GonioFce - Úvod");
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        setPreferredSize(new Dimension(300, 236));
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jPanelOvladaniMenu.setBackground(new Color(0, 102, 204));

        jBtnPrihlaseni.setFont(new Font("Cambria", Font.PLAIN, 14));
        jBtnPrihlaseni.setText("Přihlášení");
        jBtnPrihlaseni.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnPrihlaseniActionPerformed(evt);
            }
        });
        jPanelOvladaniMenu.add(jBtnPrihlaseni);

        jBtnRegistrace.setFont(new Font("Cambria", Font.PLAIN, 14));
        jBtnRegistrace.setText("Registrace");
        jBtnRegistrace.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnRegistraceActionPerformed(evt);
            }
        });
        jPanelOvladaniMenu.add(jBtnRegistrace);

        jBtnKonecUv.setFont(new Font("Cambria", Font.PLAIN, 14));
        jBtnKonecUv.setText("Konec");
        jBtnKonecUv.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnKonecUvActionPerformed(evt);
            }
        });
        jPanelOvladaniMenu.add(jBtnKonecUv);

        // The button bar sits at the bottom of the window, and the content panel fills the centre.
        getContentPane().add(jPanelOvladaniMenu, BorderLayout.PAGE_END);

        jPanelObsahMenu.setBackground(new Color(255, 255, 255));
        jPanelObsahMenu.setPreferredSize(new Dimension(253, 155));

        GroupLayout jPanelObsahMenuLayout = new GroupLayout(jPanelObsahMenu);
        jPanelObsahMenu.setLayout(jPanelObsahMenuLayout);
        jPanelObsahMenuLayout.setHorizontalGroup(
            jPanelObsahMenuLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
        jPanelObsahMenuLayout.setVerticalGroup(
            jPanelObsahMenuLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 199, Short.MAX_VALUE)
        );

        getContentPane().add(jPanelObsahMenu, BorderLayout.CENTER);

        pack();
    }

    /**
     * Metoda zobrazuje panel pro registraci při zvolení možnosti Registrace
     *
     * @param evt událost
     */
    private void jBtnRegistraceActionPerformed(ActionEvent evt) {
        // The fields are cleared each time the panel is shown, so no input is left over from an
        // earlier visit. Focus then goes to the name field.
        layoutUvod.show(jPanelObsahMenu, "registrace");
        panelRegistrace.vymazTextovaPole();
        panelRegistrace.nastavFocus();
    }

    /**
     * Metoda po potvrzení ukončuje program
     *
     * @param evt událost
     */
    private void jBtnKonecUvActionPerformed(ActionEvent evt) {
        overeniUkonceni();
    }

    /**
     * Metoda zobrazuje panel pro přihlášení při zvolení možnosti Přihlášení
     *
     * @param evt událost
     */
    private void jBtnPrihlaseniActionPerformed(ActionEvent evt) {
        // This does the same as the registration handler, but for the login card.
        layoutUvod.show(jPanelObsahMenu, "prihlaseni");
        panelPrihlaseni.vymazTextovaPole();
        panelPrihlaseni.nastavFocus();
    }

    /**
     * Metoda zachytává událost při pokusu o zavření okna
     *
     * @param evt událost
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        overeniUkonceni();
    }

    /**
     * Metoda nastavuje při zobrazení okno doprostřed monitoru
     */
    private void nastavStred() {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        setLocation((dim.width - getWidth()) / 2, (dim.height - getHeight()) / 2);
    }

    /**
     * Metoda má za úkol zeptat se uživatele, zda skutečně chce ukončit aplikace
     */
    private void overeniUkonceni() {
        Object[] moznosti = {"Ano", "Ne"};
        // The custom labels map by index, so "Ano" at index 0 returns YES_OPTION, which is 0.
        // Closing the dialog returns CLOSED_OPTION, which the check below treats the same as "Ne".
        int n = JOptionPane.showOptionDialog(this, "Opravdu chcete ukončit program?", "Konec",
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, moznosti, moznosti[0]);
        if (n == JOptionPane.YES_OPTION) {
            // The stream's current user list is passed back to its own setter before the JVM ends.
            // This runs only on a confirmed exit.
            Main.getStream().setUzivatele(Main.getStream().getUzivatele());
            Main.setVisible(1);
            System.exit(0);
        }
    }
}
