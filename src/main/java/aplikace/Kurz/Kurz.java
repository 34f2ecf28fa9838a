/*
 * Runs the main course window of a learning application. A left sidebar offers chapters, the final
 * test, statistics, export, logout and exit. The right side shows one card at a time from a
 * CardLayout holding the theory, chapter test, final test and statistics panels. Each action reads
 * the logged-in user's chapter list through Main.getStream().getUzivatel(Main.getJmeno()), where
 * indices 0 to 5 are chapters and 6 is the final test, and isAbsolvovano() counts finished
 * attempts. The field kapitola remembers the chapter on screen for the test and review buttons,
 * and blokace, when true, makes most actions show an error dialog instead of acting.
 */
package aplikace.Kurz;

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
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import streamEntity.SKapitola;

/**
 * Swing frame whose handlers share two fields, kapitola and blokace; window activation and every
 * chapter action read the current user's data from Main, so that data must exist while the frame
 * is in use.
 */
public class Kurz extends JFrame {

    /**
     * Creates new form Kurz
     */
    public Kurz() {
        // The look and feel is chosen by display name before initComponents, so every component
        // built there uses it; if no installed look and feel has that name, the loop finishes
        // without a change and the default stays.
        try {
            // Nastaví vzhled aplikace
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Windows Classic".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        }
        catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            // A failure to switch the look and feel is only logged; construction carries on with
            // the current one.
            Logger.getLogger(Kurz.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // initComponents must run first: it creates jPanelObsahKurz, jScPObsah and the buttons the
        // next steps use, and its pack() gives the frame the size that nastavStred centers.
        initComponents();
        
        // The generated code leaves jPanelObsahKurz with its default layout; a CardLayout lets the
        // four panels share one area, switched by the names given to add.
        layoutKurz = new CardLayout();
        jPanelObsahKurz.setLayout(layoutKurz);
        
        //Inicializace všech panelů -> karet
        panelTeorie = new JPanelTeorie();
        panelTest = new JPanelTest();
        panelFinalTest = new JPanelTest12();
        panelStatistika = new JPanelStatistika();
        
        // blokace still holds its default false here, so this call runs: it loads chapter 0
        // theory, labels the test button and sets kapitola to 0. Its show of the teorie card finds
        // no card yet, which is why the card is shown again after the adds.
        nastavKapitolu(0 , "Sinus");
        
        // Card names must match the strings passed to layoutKurz.show elsewhere; nastavTest later
        // removes and re-adds the test and test12 cards under these same names.
        jPanelObsahKurz.add("test" , panelTest);
        jPanelObsahKurz.add("test12" , panelFinalTest);
        jPanelObsahKurz.add("teorie" , panelTeorie);
        jPanelObsahKurz.add("statistika" , panelStatistika);
        
        layoutKurz.show(jPanelObsahKurz , "teorie");
        
        // Nastavení
        nastavStred();
        // Starts unblocked; after this only setBlokace changes the flag.
        blokace = false;
        // Nastavení rychlosti posunu skrolovacího panelu na 16 pixelů na jeden krok.
        jScPObsah.getVerticalScrollBar().setUnitIncrement(16);
    }
    
    // Vycentruje okno na obrazovce.
    private void nastavStred() {
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension dim = toolkit.getScreenSize();
        // Worked example: a 1920 by 1080 screen and the 1024 by 650 frame give the location (448,
        // 215). Integer division drops a half pixel, and a screen smaller than the frame gives a
        // negative coordinate.
        setLocation((dim.width-getWidth())/2, (dim.height-getHeight())/2);
    }
    
    // Uživateli se zobrazí dotaz, po odsouhlasení se uloží uživatelé a program se ukončí.
    private void overeniUkonceni() {
        // When blocked the user only sees the error dialog and the window stays open; the close
        // button routes here too, so a blocked frame cannot be closed this way.
        if(blokace == false) {
            if(dialogOtazka("Konec" , "Opravdu chcete ukončit program?") == true){
                // The user list is read from the stream and handed straight back to it, followed
                // by Main.setVisible(1). Both must come before System.exit(0), since nothing after
                // that call runs.
                Main.getStream().setUzivatele(Main.getStream().getUzivatele());
                Main.setVisible(1);
                System.exit(0);
            }
        } else {
            dialogStop();
        }
    }
    
    // Pokud se uživatel rozhodne ano, metoda vrátí true, jinak false.
    private boolean dialogOtazka(String nazev , String obsah) {
        Object[] moznosti = { "Ano", "Ne" };
        // showOptionDialog returns the index of the chosen option: Ano is index 0, equal to
        // YES_OPTION, so it gives true; Ne (1) or closing the dialog (CLOSED_OPTION, -1) gives
        // false.
        if(JOptionPane.showOptionDialog(this, obsah, nazev,
        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
        null, moznosti, moznosti[0]) == JOptionPane.YES_OPTION){
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Shared error dialog for every action refused while blokace is true.
     */
    private void dialogStop() {
        JOptionPane.showMessageDialog(this,
        "Nedostupná funkce v průběhu testu.",
        "Chyba",
        JOptionPane.ERROR_MESSAGE);
    }
    
    // Nastaví test podle dodaného čísla kapitoly, čísla pokusu a příznaku test.
    private void nastavTest(int cislo , int pokus , boolean test) {
        // kapitola takes the test's index, so after the final test it is 6, and later review
        // buttons and window activation work on the final test's record.
        kapitola = cislo;
        // The attempt bar belongs to the theory view only; nastavKapitolu makes it visible again.
        jPanelOvladaniPrubeh.setVisible(false);
        // Index 6 is the final test, which has its own panel type and card; every other index uses
        // the chapter test panel.
        if(cislo == 6) {
            // The old panel is removed and a new instance is added under the same card name, so
            // each start or review gets a fresh panel with nothing left from an earlier one.
            jPanelObsahKurz.remove(panelFinalTest);
            panelFinalTest = new JPanelTest12();
            jPanelObsahKurz.add("test12" , panelFinalTest);
            layoutKurz.show(jPanelObsahKurz , "test12");
            // Arguments: the chapter record at kapitola, the user name, the index, the test flag,
            // and the attempt index. The flag is true for a new attempt from spustTest and false
            // for reviewing a past one.
            panelFinalTest.nastavTest(Main.getStream().getUzivatel(Main.getJmeno()).getKapitoly().get(kapitola), Main.getJmeno(), kapitola, test, pokus);
            // A CardLayout panel's own preferred size is that of its largest card; fixing it to
            // the shown panel makes the scroll range match this test.
            jPanelObsahKurz.setPreferredSize(panelFinalTest.getPreferredSize());
            
        } else {
            jPanelObsahKurz.remove(panelTest);
            panelTest = new JPanelTest();
            jPanelObsahKurz.add("test" , panelTest);
            layoutKurz.show(jPanelObsahKurz , "test");
            panelTest.nastavTest(Main.getStream().getUzivatel(Main.getJmeno()).getKapitoly().get(kapitola), Main.getJmeno(), kapitola, test, pokus);
            jPanelObsahKurz.setPreferredSize(panelTest.getPreferredSize());
        }
    }
    
    //Spustí příslušný test -> metoda je volaná tlačítkem testu kapitoly a tlačítkem závěrečného testu
    private void spustTest(int cislo) {
        if(blokace == false) {
            // The view scrolls to the top before the dialog, so the next content starts at its
            // beginning.
            jScPObsah.getVerticalScrollBar().setValue(0);
            // Remaining attempts are 3 minus the finished count, so 1 finished shows 2. The
            // finished count is also passed as the attempt index: with 1 finished, the new attempt
            // is index 1, the second one. The review buttons use indices 0 to 2 the same way.
            if(dialogOtazka("Test" , "Opravdu chcete spustit test? Počet zbývajících pokusů: " + (3 - Main.getStream().getUzivatel(Main.getJmeno()).getKapitoly().get(cislo).isAbsolvovano()) + ".") == true) {
                // Nastavení daného testu podle metody
                nastavTest( cislo , Main.getStream().getUzivatel(Main.getJmeno()).getKapitoly().get(cislo).isAbsolvovano() , true);
            }
        } else {
            dialogStop();
        }
    }
    
    // Nastaví statistiku
    private void nastavStatistiku() {
        if(blokace == false) {
            jScPObsah.getVerticalScrollBar().setValue(0);
            layoutKurz.show(jPanelObsahKurz , "statistika");
            jPanelOvladaniPrubeh.setVisible(false);

            // The size is fixed to the statistics panel before its values are filled in, so the
            // scroll range fits the table.
            jPanelObsahKurz.setPreferredSize(panelStatistika.getPreferredSize());
            int soucet = 0;
            List<SKapitola> kapitoly = Main.getStream().getUzivatel(Main.getJmeno()).getKapitoly();

            // Indices 0 to 6 are read, so the user needs at least seven chapter records. i is the
            // table column and j + 1 the attempt row (1 to 3); ratings past the third are not
            // shown.
            for(int i = 0 ; i < 7 ; i ++) {
                for(int j = 0 ; j < 3 ; j++) {
                    if(kapitoly.get(i).getHodnoceni().size() > j) {
                        int hodnoceni = kapitoly.get(i).getHodnoceni().get(j);
                        // For the final test a rating of 12 shows as 12 * 5 / 12.0 = 5.0 and a
                        // rating of 7 as about 2.92. A rating in a chapter with no finished
                        // attempts shows as -1.0 instead.
                        if(kapitoly.get(i).isAbsolvovano() > 0) {
                            // Nastavení hodnoty v daném řádku tabulky. U závěrečného testu se hodnocení přepočítá poměrem 5/12.
                            panelStatistika.nastavHodnotu(j + 1 , i , i == 6 ? hodnoceni * 1 * 5 / 12.0 : hodnoceni);
                        } else {
                            panelStatistika.nastavHodnotu(j + 1 , i , -1.0);
                        }
                        if(i == 6) {
                            // Each recorded final-test attempt, up to three, adds 4 * h * 5 /
                            // 12.0, and the running total is then truncated to int. h = 7 adds
                            // 11.67, so 0 becomes 11; two attempts of 12 add 20 each, giving 40.
                            soucet = (int)(soucet + 1 * 4 * hodnoceni * 5 / 12.0);
                        }
                    }
                }
                // Highest recorded score of the chapter. It is 0 when nothing is recorded, so
                // empty chapters add nothing. Only the six chapters add it; the final test adds
                // its weighted score above alone.
                int maxHodnoceni = 0;
                for(int j = 0 ; j < kapitoly.get(i).getHodnoceni().size() ; j++) {
                    if(kapitoly.get(i).getHodnoceni().get(j) > maxHodnoceni) {
                        maxHodnoceni = kapitoly.get(i).getHodnoceni().get(j);
                    }
                }
                if(i < 6) {
                    soucet = soucet + maxHodnoceni;
                }
            }
            // Nastavení hodnoty v posledním sloupci tabulky
            panelStatistika.nastavHodnotu(1 , 7 , soucet / 10.0);
        } else {
            dialogStop();
        }
    }
    
    // Nastaví teorii podle dodaného čísla kapitoly
    private void nastavKapitolu(int cislo , String text) {
        // When blocked nothing changes, not even kapitola, so the test button still refers to the
        // chapter that was on screen.
        if(blokace == false) {
            jScPObsah.getVerticalScrollBar().setValue(0);
            // The button label carries the chapter name, for example "Test z kapitoly
            // Tangens/Cotangens" for index 2.
            jBtnTesty.setText("Test z kapitoly " + text);
            layoutKurz.show(jPanelObsahKurz , "teorie");
            jPanelOvladaniPrubeh.setVisible(true);
            // Nastavení teorie pro danou kapitolu
            panelTeorie.setTeorie(cislo);
            // The theory panel reports its size through getVelikost, and that value sets the
            // scroll range for this chapter.
            jPanelObsahKurz.setPreferredSize(panelTeorie.getVelikost());
            // jBtnTesty passes kapitola to spustTest, so the test button starts the chapter whose
            // theory was last shown.
            kapitola = cislo;
        } else {
            dialogStop();
        }
    }

    /**
     * Lets outside code see whether the guarded actions of this frame are refused.
     */
    public boolean isBlokace() {
        return blokace;
    }

    /**
     * Setting it true makes the guarded actions show dialogStop until it is set false again.
     */
    public void setBlokace(boolean blokace) {
        this.blokace = blokace;
    }

    // Nastaví panely podle počtu absolvovaných pokusů a číslo dané kapitoly
    private void nastavPanel(int cislo) {
        // Unlike the other guarded methods, this one shows no dialog when blocked. Window
        // activation calls it, so a dialog here would pop up on every activation.
        if(blokace == false) {
            // The finished-attempt count decides how many review buttons show. 0 hides the label
            // and all three buttons, 1 to 3 show that many, and at 3 the test button hides because
            // no attempt is left. Any other count matches no case and leaves visibility as it was.
            switch(Main.getStream().getUzivatel(Main.getJmeno()).getKapitoly().get(cislo).isAbsolvovano()) {
                case 0 : {
                    jLblAbsolvovano.setVisible(false);
                    jBtnAbs1.setVisible(false);
                    jBtnAbs2.setVisible(false);
                    jBtnAbs3.setVisible(false);
                    jBtnTesty.setVisible(true);
                    break;
                }
                case 1 : {
                    jLblAbsolvovano.setVisible(true);
                    jBtnAbs1.setVisible(true);
                    jBtnAbs2.setVisible(false);
                    jBtnAbs3.setVisible(false);
                    jBtnTesty.setVisible(true);
                    break;
                }
                case 2 : {
                    jLblAbsolvovano.setVisible(true);
                    jBtnAbs1.setVisible(true);
                    jBtnAbs2.setVisible(true);
                    jBtnAbs3.setVisible(false);
                    jBtnTesty.setVisible(true);
                    break;
                }
                case 3 : {
                    jLblAbsolvovano.setVisible(true);
                    jBtnAbs1.setVisible(true);
                    jBtnAbs2.setVisible(true);
                    jBtnAbs3.setVisible(true);
                    jBtnTesty.setVisible(false);
                    break;
                }
            }
        }
    }
    
    // Nastavení nového grafického rozhraní
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new JLabel();
        jPanelObsahKurz1 = new JPanel();
        jPanelOvladaniPrubeh = new JPanel();
        jBtnTesty = new JButton();
        jLblAbsolvovano = new JLabel();
        jBtnAbs1 = new JButton();
        jBtnAbs2 = new JButton();
        jBtnAbs3 = new JButton();
        jScPObsah = new JScrollPane();
        jPanelObsahKurz = new JPanel();
        jPanelOvladaniKurz = new JPanel();
        jBtnLekce1 = new JButton();
        jBtnLekce2 = new JButton();
        jBtnLekce3 = new JButton();
        jBtnLekce4 = new JButton();
        jBtnLekce5 = new JButton();
        jBtnLekce6 = new JButton();
        jBtnStatistika = new JButton();
        jBtnOdhlasit = new JButton();
        jBtnKonec = new JButton();
        jBtnZaverTest = new JButton();
        jLblLogo = new JLabel();
        jSeparator1 = new JSeparator();
        jLblKapitoly = new JLabel();
        jSeparator2 = new JSeparator();
        jSeparator3 = new JSeparator();
        jLblPrihlasen = new JLabel();
        jSeparator4 = new JSeparator();
        jBtnExport = new JButton();

        jLabel1.setText("jLabel1");

        // Closing the window does nothing by itself; windowClosing sends it to overeniUkonceni,
        // which decides whether the program exits.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("GonioFce - Kurz");
        // The 1024 by 650 size is what pack keeps and nastavStred centers.
        setMinimumSize(new java.awt.Dimension(1024, 650));
        setPreferredSize(new java.awt.Dimension(1024, 650));
        addWindowListener(new java.awt.event.WindowAdapter() {
            // This fires on every activation, including after any dialog closes. The user label
            // and the attempt controls of the shown chapter are refreshed each time.
            public void windowActivated(java.awt.event.WindowEvent evt) {
                formWindowActivated(evt);
            }
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jPanelObsahKurz1.setBackground(new Color(255, 255, 255));
        jPanelObsahKurz1.setLayout(new BorderLayout());

        jPanelOvladaniPrubeh.setBackground(new Color(0, 153, 255));

        jBtnTesty.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnTesty.setText("Test z kapitoly Sinus");
        jBtnTesty.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jBtnTesty.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnTestyActionPerformed(evt);
            }
        });
        jPanelOvladaniPrubeh.add(jBtnTesty);

        jLblAbsolvovano.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jLblAbsolvovano.setText("Absolvované pokusy:");
        jPanelOvladaniPrubeh.add(jLblAbsolvovano);

        jBtnAbs1.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnAbs1.setText("1");
        jBtnAbs1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnAbs1ActionPerformed(evt);
            }
        });
        jPanelOvladaniPrubeh.add(jBtnAbs1);

        jBtnAbs2.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnAbs2.setText("2");
        jBtnAbs2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnAbs2ActionPerformed(evt);
            }
        });
        jPanelOvladaniPrubeh.add(jBtnAbs2);

        jBtnAbs3.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnAbs3.setText("3");
        jBtnAbs3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnAbs3ActionPerformed(evt);
            }
        });
        jPanelOvladaniPrubeh.add(jBtnAbs3);

        // The attempt bar sits below the scroll pane in jPanelObsahKurz1, so it stays visible
        // while the content scrolls.
        jPanelObsahKurz1.add(jPanelOvladaniPrubeh, BorderLayout.PAGE_END);

        // There is no horizontal scrolling: content wider than the viewport is cut off, and only
        // vertical scrolling is offered.
        jScPObsah.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        jPanelObsahKurz.setBackground(new Color(255, 255, 255));
        jPanelObsahKurz.setAutoscrolls(true);
        // jPanelObsahKurz is the scrolled view; its preferred size, reset for each card, sets the
        // scroll range.
        jScPObsah.setViewportView(jPanelObsahKurz);

        jPanelObsahKurz1.add(jScPObsah, BorderLayout.CENTER);

        getContentPane().add(jPanelObsahKurz1, BorderLayout.CENTER);

        jPanelOvladaniKurz.setBackground(new Color(0, 204, 255));

        jBtnLekce1.setBackground(new Color(255, 255, 255));
        jBtnLekce1.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnLekce1.setText("Sinus");
        jBtnLekce1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jBtnLekce1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnLekce1ActionPerformed(evt);
            }
        });

        jBtnLekce2.setBackground(new Color(255, 255, 255));
        jBtnLekce2.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnLekce2.setText("Cosinus");
        jBtnLekce2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jBtnLekce2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnLekce2ActionPerformed(evt);
            }
        });

        jBtnLekce3.setBackground(new Color(255, 255, 255));
        jBtnLekce3.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnLekce3.setText("Tangens/Cotangens");
        jBtnLekce3.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jBtnLekce3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnLekce3ActionPerformed(evt);
            }
        });

        jBtnLekce4.setBackground(new Color(255, 255, 255));
        jBtnLekce4.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnLekce4.setText("Gon. vzorce");
        jBtnLekce4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jBtnLekce4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnLekce4ActionPerformed(evt);
            }
        });

        jBtnLekce5.setBackground(new Color(255, 255, 255));
        jBtnLekce5.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnLekce5.setText("Rovnice/Nerovnice");
        jBtnLekce5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jBtnLekce5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnLekce5ActionPerformed(evt);
            }
        });

        jBtnLekce6.setBackground(new Color(255, 255, 255));
        jBtnLekce6.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnLekce6.setText("Obecný trojúhelník");
        jBtnLekce6.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jBtnLekce6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnLekce6ActionPerformed(evt);
            }
        });

        jBtnStatistika.setBackground(new Color(255, 255, 255));
        jBtnStatistika.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnStatistika.setText("Statistika");
        jBtnStatistika.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jBtnStatistika.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnStatistikaActionPerformed(evt);
            }
        });

        jBtnOdhlasit.setBackground(new Color(255, 255, 255));
        jBtnOdhlasit.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnOdhlasit.setText("Odhlásit");
        jBtnOdhlasit.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jBtnOdhlasit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnOdhlasitActionPerformed(evt);
            }
        });

        jBtnKonec.setBackground(new Color(255, 255, 255));
        jBtnKonec.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnKonec.setText("Konec");
        jBtnKonec.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jBtnKonec.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnKonecActionPerformed(evt);
            }
        });

        jBtnZaverTest.setBackground(new Color(255, 255, 255));
        jBtnZaverTest.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnZaverTest.setText("Závěrečný test");
        jBtnZaverTest.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jBtnZaverTest.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnZaverTestActionPerformed(evt);
            }
        });

        // The logo is loaded as the classpath resource /obrazky/logo.png, so the image must be
        // packaged under that path.
        jLblLogo.setIcon(new ImageIcon(getClass().getResource("/obrazky/logo.png"))); // NOI18N
        jLblLogo.setToolTipText("<html>\n\t<p>\n\t\tBakalářská práce <br>\n\t\tTéma - Výukový kurz goniometrických funkcí <br>\n\t\tAutor - Karel Dvořák, student 3. ročníku FEI UPCE\n\t</p>\n</html>");
        jLblLogo.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLblLogo.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        jLblKapitoly.setFont(new Font("Cambria", Font.BOLD, 18)); // NOI18N
        jLblKapitoly.setHorizontalAlignment(SwingConstants.CENTER);
        jLblKapitoly.setText("Kapitoly");

        jLblPrihlasen.setFont(new Font("Cambria", Font.BOLD, 14)); // NOI18N
        jLblPrihlasen.setText("Uživatel:");

        jBtnExport.setBackground(new Color(255, 255, 255));
        jBtnExport.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnExport.setText("Exportovat kurz");
        jBtnExport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnExportActionPerformed(evt);
            }
        });

        // Horizontally every button stretches to the shared column width, the separators span the
        // whole panel, and the logo is centered between two flexible gaps.
        GroupLayout jPanelOvladaniKurzLayout = new GroupLayout(jPanelOvladaniKurz);
        jPanelOvladaniKurz.setLayout(jPanelOvladaniKurzLayout);
        jPanelOvladaniKurzLayout.setHorizontalGroup(
            jPanelOvladaniKurzLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(jSeparator1, Alignment.TRAILING)
            .addComponent(jSeparator2)
            .addComponent(jSeparator3)
            .addComponent(jSeparator4)
            .addGroup(jPanelOvladaniKurzLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOvladaniKurzLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jBtnLekce1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jBtnZaverTest, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jBtnStatistika, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(Alignment.TRAILING, jPanelOvladaniKurzLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jLblLogo)
                        .addGap(0, 0, Short.MAX_VALUE)
                    )
                    .addComponent(jBtnLekce2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jBtnLekce3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jBtnLekce6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jBtnLekce5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jBtnLekce4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanelOvladaniKurzLayout.createSequentialGroup()
                        .addComponent(jLblKapitoly)
                        .addGap(0, 0, Short.MAX_VALUE)
                    )
                    .addComponent(jBtnExport, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jBtnOdhlasit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jBtnKonec, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanelOvladaniKurzLayout.createSequentialGroup()
                        .addComponent(jLblPrihlasen)
                        .addGap(0, 0, Short.MAX_VALUE)
                    )
                )
                .addContainerGap()
            )
        );
        // Vertically the items stack in order under the Kapitoly heading. A gap of at least 124
        // pixels, free to grow, pushes the logo to the bottom, 15 pixels from the edge.
        jPanelOvladaniKurzLayout.setVerticalGroup(
            jPanelOvladaniKurzLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanelOvladaniKurzLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLblKapitoly)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtnLekce1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtnLekce2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtnLekce3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtnLekce4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtnLekce5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtnLekce6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jBtnZaverTest)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtnStatistika)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtnExport)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtnOdhlasit)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jBtnKonec)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jSeparator3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLblPrihlasen)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 7, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 124, Short.MAX_VALUE)
                .addComponent(jLblLogo)
                .addGap(15, 15, 15)
            )
        );

        // The sidebar takes the leading (left) edge of the content pane, beside the content area
        // in the centre.
        getContentPane().add(jPanelOvladaniKurz, BorderLayout.LINE_START);

        // pack sizes the frame from preferred sizes, so it must follow all adds and come before
        // nastavStred reads the width and height.
        pack();
    }
    
    // Za pomocí dialogu uživatel rozhodne o ukončení programu.
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        overeniUkonceni();
    }//GEN-LAST:event_formWindowClosing

    private void jBtnOdhlasitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnOdhlasitActionPerformed
        // Logging out keeps the frame open. The user list is handed back to the stream before the
        // name is cleared.
        if(blokace == false) {
            if(dialogOtazka("Odhlášení" , "Opravdu se chcete odhlásit?") == true){
                // This returns to chapter 0 and sets kapitola to 0, so the next window activation
                // rebuilds the attempt controls for chapter 0 of whoever is logged in then.
                nastavKapitolu(0 , "Sinus");
                Main.getStream().setUzivatele(Main.getStream().getUzivatele());
                Main.setVisible(1);
                Main.setJmeno("");
                // The statistics table and attempt controls are cleared so nothing of the previous
                // user stays visible. nastavKapitolu above made the bar visible again, so its
                // buttons are hidden here one by one.
                panelStatistika.vymazTabulku();
                jLblAbsolvovano.setVisible(false);
                jBtnAbs1.setVisible(false);
                jBtnAbs2.setVisible(false);
                jBtnAbs3.setVisible(false);
                jBtnTesty.setVisible(false);
            }
        } else {
            dialogStop();
        }
    }//GEN-LAST:event_jBtnOdhlasitActionPerformed

    private void jBtnKonecActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnKonecActionPerformed
        // Konec and the window's close button share one confirmation and save path.
        overeniUkonceni();
    }//GEN-LAST:event_jBtnKonecActionPerformed

    private void jBtnLekce1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnLekce1ActionPerformed
        // Each chapter button passes its index (0 to 5) and the name for the test button label.
        // nastavKapitolu sets kapitola before nastavPanel reads the attempts of the same index.
        nastavKapitolu(0 , "Sinus");
        nastavPanel(0);
    }//GEN-LAST:event_jBtnLekce1ActionPerformed

    private void jBtnLekce2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnLekce2ActionPerformed
        nastavKapitolu(1 , "Cosinus");
        nastavPanel(1);
    }//GEN-LAST:event_jBtnLekce2ActionPerformed

    private void jBtnLekce3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnLekce3ActionPerformed
        nastavKapitolu(2 , "Tangens/Cotangens");
        nastavPanel(2);
    }//GEN-LAST:event_jBtnLekce3ActionPerformed

    private void jBtnLekce4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnLekce4ActionPerformed
        nastavKapitolu(3 , "Gon. vzorce");
        nastavPanel(3);
    }//GEN-LAST:event_jBtnLekce4ActionPerformed

    private void jBtnLekce5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnLekce5ActionPerformed
        nastavKapitolu(4 , "Rovnice/Nerovnice");
        nastavPanel(4);
    }//GEN-LAST:event_jBtnLekce5ActionPerformed

    private void jBtnLekce6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnLekce6ActionPerformed
        nastavKapitolu(5 , "Obecný trojúhelnik");
        nastavPanel(5);
    }//GEN-LAST:event_jBtnLekce6ActionPerformed

    // Volá spustTest(). Pokud je tlačítko disabled, aplikace na stisk tlačítka nereaguje.
    private void jBtnTestyActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnTestyActionPerformed
        // kapitola comes from the last nastavKapitolu or nastavTest call, so the button starts
        // that chapter's test.
        spustTest(kapitola);
    }//GEN-LAST:event_jBtnTestyActionPerformed

    private void jBtnZaverTestActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnZaverTestActionPerformed
        if(blokace == false) {
            jScPObsah.getVerticalScrollBar().setValue(0);
            // After three finished attempts no new final test starts; the button opens the third
            // attempt (index 2) for review with the test flag false. With fewer attempts it goes
            // through spustTest, which asks for confirmation.
            if(Main.getStream().getUzivatel(Main.getJmeno()).getKapitoly().get(6).isAbsolvovano() >= 3) {
                nastavTest(6 , 2 , false);
            } else {
                spustTest(6);
            }
        } else {
            dialogStop();
        }
    }//GEN-LAST:event_jBtnZaverTestActionPerformed

    private void jBtnStatistikaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnStatistikaActionPerformed
        // The statistics are recomputed from the stored ratings on every press.
        nastavStatistiku();
    }//GEN-LAST:event_jBtnStatistikaActionPerformed

    // Při aktivaci okna se nastaví štítek se jménem uživatele.
    private void formWindowActivated(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowActivated
        // Main.getJmeno() is read on every activation, so after a logout and a new login the label
        // shows the new name without rebuilding the frame.
        jLblPrihlasen.setText(Main.getJmeno());
        // The chapter buttons are not re-run here, so the theory shown and kapitola stay as they
        // were, and the attempt controls follow the shown chapter.
        nastavPanel(kapitola);
    }//GEN-LAST:event_formWindowActivated

    private void jBtnExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnExportActionPerformed
        if(blokace == false) {
            // The message only tells the user that the extension is added; exportUzivatele is
            // where the location is chosen.
            JOptionPane.showMessageDialog(this,
            "Zadejte umístění souboru, koncovka bude doplněna automaticky.",
            "Export do souboru",
            JOptionPane.INFORMATION_MESSAGE);
            // exportUzivatele gets the current user's record and returns a boolean, which picks
            // the success or error message.
            if(Main.getStream().exportUzivatele(Main.getStream().getUzivatel(Main.getJmeno()))){
                JOptionPane.showMessageDialog(this,
                "Uložení proběhlo v pořádku.",
                "Export do souboru",
                JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(this,
                "Soubor nebyl uložen.",
                "Export do souboru",
                JOptionPane.ERROR_MESSAGE);
            }
        } else {
            dialogStop();
        }
    }//GEN-LAST:event_jBtnExportActionPerformed

    private void jBtnAbs1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnAbs1ActionPerformed
        // The review handlers do not check blokace. Each acts only if chapter kapitola has at
        // least as many finished attempts as its button number, then opens attempt index 0, 1 or 2
        // with the test flag false.
        jScPObsah.getVerticalScrollBar().setValue(0);
        if(Main.getStream().getUzivatel(Main.getJmeno()).getKapitoly().get(kapitola).isAbsolvovano() >= 1) {
            nastavTest(kapitola , 0 , false);
        }
    }//GEN-LAST:event_jBtnAbs1ActionPerformed

    private void jBtnAbs2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnAbs2ActionPerformed
        jScPObsah.getVerticalScrollBar().setValue(0);
        // The second review button needs two finished attempts and opens index 1.
        if(Main.getStream().getUzivatel(Main.getJmeno()).getKapitoly().get(kapitola).isAbsolvovano() >= 2) {
            nastavTest(kapitola , 1 , false);
        }
    }//GEN-LAST:event_jBtnAbs2ActionPerformed

    private void jBtnAbs3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBtnAbs3ActionPerformed
        jScPObsah.getVerticalScrollBar().setValue(0);
        // The third review button needs three finished attempts and opens index 2.
        if(Main.getStream().getUzivatel(Main.getJmeno()).getKapitoly().get(kapitola).isAbsolvovano() >= 3) {
            nastavTest(kapitola , 2 , false);
        }
    }//GEN-LAST:event_jBtnAbs3ActionPerformed

    /**
     * Switches the content area between the cards test, test12, teorie and statistika.
     */
    private CardLayout layoutKurz;
    /**
     * nastavTest replaces this with a new instance on each chapter test start or review, and the
     * card named test holds the latest one.
     */
    private JPanelTest panelTest;
    /**
     * Rebuilt by nastavTest for index 6 the same way, under the card name test12.
     */
    private JPanelTest12 panelFinalTest;
    private JPanelTeorie panelTeorie;
    /**
     * Lives for the whole session: nastavStatistiku overwrites its values, and logout clears them
     * with vymazTabulku.
     */
    private JPanelStatistika panelStatistika;
    
    /**
     * When true, most actions answer with dialogStop instead of acting.
     */
    private boolean blokace;
    /**
     * Index of the chapter on screen: 0 to 5 from the chapter buttons, or 6 once the final test is
     * opened. The test and review buttons and window activation read it.
     */
    private int kapitola;
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jBtnAbs1;
    private JButton jBtnAbs2;
    private JButton jBtnAbs3;
    private JButton jBtnExport;
    private JButton jBtnKonec;
    private JButton jBtnLekce1;
    private JButton jBtnLekce2;
    private JButton jBtnLekce3;
    private JButton jBtnLekce4;
    private JButton jBtnLekce5;
    private JButton jBtnLekce6;
    private JButton jBtnOdhlasit;
    private JButton jBtnStatistika;
    private JButton jBtnTesty;
    private JButton jBtnZaverTest;
    private JLabel jLabel1;
    private JLabel jLblAbsolvovano;
    private JLabel jLblKapitoly;
    private JLabel jLblLogo;
    private JLabel jLblPrihlasen;
    private JPanel jPanelObsahKurz;
    private JPanel jPanelObsahKurz1;
    private JPanel jPanelOvladaniKurz;
    private JPanel jPanelOvladaniPrubeh;
    private JScrollPane jScPObsah;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator4;
    // End of variables declaration//GEN-END:variables
}
