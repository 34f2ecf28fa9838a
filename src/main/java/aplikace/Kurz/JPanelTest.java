/*
 * Runs a five-question test with four image options per question, as a panel whose five titled
 * sub-panels sit above a bottom strip with the evaluate button and the total label. nastavTest
 * loads the question and option images from an SKapitola. It then either leaves the button active
 * for a new attempt or replays a stored attempt through zobrazReseni. The button handler records
 * each choice and its 0 or 1 point on the chapter's questions, sums the points, stores the total,
 * hands the chapter back through Main and shows the result. All three walks pair components with
 * data by getComponents() order alone.
 */
package aplikace.Kurz;

import aplikace.Main.Main;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;

import streamEntity.SKapitola;
import streamEntity.SMoznost;
import streamEntity.SOtazka;

/**
 * nastavTest must run before the button is pressed or zobrazReseni is called, because both read
 * kapitola and the two lists that nastavTest builds.
 */
public class JPanelTest extends JPanel {

    /**
     * The chapter under test; the button handler appends to its questions' selection and point
     * lists and to its score list, then writes it back into the user's chapter list.
     */
    private SKapitola kapitola;
    /**
     * Every option of every question, flattened in question order; five questions of four options
     * give twenty entries, consumed one per radio button.
     */
    private List<SMoznost> moznosti;
    /**
     * The chapter's questions in list order, consumed once by the prompt labels and again by the
     * verdict labels.
     */
    private List<SOtazka> dotazy;
    /**
     * Score of the attempt on display, from 0 to 5, one point per question whose point entry for
     * that attempt is 1.
     */
    private int hodnoceni;
    /**
     * Position in the user's chapter list where the scored chapter is put back.
     */
    private int cisloKapitoly;
    /**
     * Key passed to getUzivatel when the scored chapter is stored.
     */
    private String jmeno;
    private int pokus;
    private JButton jBtnVyhodnotit;
    /**
     * Prompt labels, one per question sub-panel, that end up showing the question as an image with
     * empty text.
     */
    private JLabel jLblDotaz1;
    private JLabel jLblDotaz2;
    private JLabel jLblDotaz3;
    private JLabel jLblDotaz4;
    private JLabel jLblDotaz5;
    /**
     * Overall result in the bottom strip, hidden until zobrazReseni fills it in.
     */
    private JLabel jLblVyhodnoceni;
    /**
     * Per-question verdict labels, hidden at first; their starting "Hodnocení" text is what
     * zobrazReseni matches to find them.
     */
    private JLabel jLblVyhodnoceniOt1;
    private JLabel jLblVyhodnoceniOt2;
    private JLabel jLblVyhodnoceniOt3;
    private JLabel jLblVyhodnoceniOt4;
    private JLabel jLblVyhodnoceniOt5;
    private JPanel jPanelOtazka1;
    private JPanel jPanelOtazka2;
    private JPanel jPanelOtazka3;
    private JPanel jPanelOtazka4;
    private JPanel jPanelOtazka5;
    /**
     * Holds the five question sub-panels, question 1 first; every walk over the questions iterates
     * its children.
     */
    private JPanel jPnlOtazky;
    private JPanel jPnlOvladani;
    /**
     * Twenty option buttons, four per question: 1 to 4 for question 1, 5 to 8 for question 2, and
     * so on up to 17 to 20 for question 5.
     */
    private JRadioButton jRadioBtnMoznost1;
    private JRadioButton jRadioBtnMoznost10;
    private JRadioButton jRadioBtnMoznost11;
    private JRadioButton jRadioBtnMoznost12;
    private JRadioButton jRadioBtnMoznost13;
    private JRadioButton jRadioBtnMoznost14;
    private JRadioButton jRadioBtnMoznost15;
    private JRadioButton jRadioBtnMoznost16;
    private JRadioButton jRadioBtnMoznost17;
    private JRadioButton jRadioBtnMoznost18;
    private JRadioButton jRadioBtnMoznost19;
    private JRadioButton jRadioBtnMoznost2;
    private JRadioButton jRadioBtnMoznost20;
    private JRadioButton jRadioBtnMoznost3;
    private JRadioButton jRadioBtnMoznost4;
    private JRadioButton jRadioBtnMoznost5;
    private JRadioButton jRadioBtnMoznost6;
    private JRadioButton jRadioBtnMoznost7;
    private JRadioButton jRadioBtnMoznost8;
    private JRadioButton jRadioBtnMoznost9;
    /**
     * Each group holds the four buttons of one question, so at most one option per question is
     * selected; the handler refuses to score while any group has no selection.
     */
    private ButtonGroup jbGroup1;
    private ButtonGroup jbGroup2;
    private ButtonGroup jbGroup3;
    private ButtonGroup jbGroup4;
    private ButtonGroup jbGroup5;
    
    /**
     * Builds the layout and hides the total and the five verdict labels, so a fresh panel shows
     * only prompts, options and the button.
     */
    public JPanelTest() {
        initComponents();
        jLblVyhodnoceni.setVisible(false);
        jLblVyhodnoceniOt1.setVisible(false);
        jLblVyhodnoceniOt2.setVisible(false);
        jLblVyhodnoceniOt3.setVisible(false);
        jLblVyhodnoceniOt4.setVisible(false);
        jLblVyhodnoceniOt5.setVisible(false);
    }
    
    /**
     * Creates every component, puts each question's four buttons in one group, lays out each
     * question sub-panel with GroupLayout and stacks the five sub-panels in jPnlOtazky. No add()
     * call is made on a sub-panel; the GroupLayout calls place the components in it. Reordering
     * those calls can change getComponents() order, and with it which button gets which option.
     */
    private void initComponents() {
        jbGroup1 = new ButtonGroup();
        jbGroup2 = new ButtonGroup();
        jbGroup3 = new ButtonGroup();
        jbGroup4 = new ButtonGroup();
        jbGroup5 = new ButtonGroup();
        jPnlOvladani = new JPanel();
        jBtnVyhodnotit = new JButton();
        jLblVyhodnoceni = new JLabel();
        jPnlOtazky = new JPanel();
        jPanelOtazka5 = new JPanel();
        jLblDotaz5 = new JLabel();
        jRadioBtnMoznost17 = new JRadioButton();
        jRadioBtnMoznost18 = new JRadioButton();
        jRadioBtnMoznost19 = new JRadioButton();
        jRadioBtnMoznost20 = new JRadioButton();
        jLblVyhodnoceniOt5 = new JLabel();
        jPanelOtazka4 = new JPanel();
        jLblDotaz4 = new JLabel();
        jRadioBtnMoznost13 = new JRadioButton();
        jRadioBtnMoznost14 = new JRadioButton();
        jRadioBtnMoznost15 = new JRadioButton();
        jRadioBtnMoznost16 = new JRadioButton();
        jLblVyhodnoceniOt4 = new JLabel();
        jPanelOtazka3 = new JPanel();
        jLblDotaz3 = new JLabel();
        jRadioBtnMoznost9 = new JRadioButton();
        jRadioBtnMoznost10 = new JRadioButton();
        jRadioBtnMoznost11 = new JRadioButton();
        jRadioBtnMoznost12 = new JRadioButton();
        jLblVyhodnoceniOt3 = new JLabel();
        jPanelOtazka2 = new JPanel();
        jLblDotaz2 = new JLabel();
        jRadioBtnMoznost5 = new JRadioButton();
        jRadioBtnMoznost6 = new JRadioButton();
        jRadioBtnMoznost7 = new JRadioButton();
        jRadioBtnMoznost8 = new JRadioButton();
        jLblVyhodnoceniOt2 = new JLabel();
        jPanelOtazka1 = new JPanel();
        jLblDotaz1 = new JLabel();
        jRadioBtnMoznost1 = new JRadioButton();
        jRadioBtnMoznost2 = new JRadioButton();
        jRadioBtnMoznost3 = new JRadioButton();
        jRadioBtnMoznost4 = new JRadioButton();
        jLblVyhodnoceniOt1 = new JLabel();
        // White background here and on each sub-panel, label and button below, so the option
        // images sit on one plain surface.
        setBackground(new Color(255, 255, 255));
        setLayout(new BorderLayout());
        
        jPnlOvladani.setBackground(new Color(255, 255, 255));
        // Left-aligned flow with 5-pixel horizontal and 25-pixel vertical gaps around the button
        // and the total label.
        jPnlOvladani.setLayout(new FlowLayout(FlowLayout.LEADING, 5, 25));

        jBtnVyhodnotit.setFont(new Font("Cambria", Font.PLAIN, 14));
        jBtnVyhodnotit.setText("Vyhodnotit");
        // The listener only forwards to jBtnVyhodnotitActionPerformed, where the scoring happens.
        jBtnVyhodnotit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnVyhodnotitActionPerformed(evt);
            }
        });
        jPnlOvladani.add(jBtnVyhodnotit);

        jLblVyhodnoceni.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceni.setText("Hodnocení");
        jPnlOvladani.add(jLblVyhodnoceni);

        // Controls go along the bottom edge; the question area fills the center.
        add(jPnlOvladani, BorderLayout.PAGE_END);

        jPnlOtazky.setBackground(new Color(255, 255, 255));

        jPanelOtazka5.setBackground(new Color(255, 255, 255));
        jPanelOtazka5.setBorder(BorderFactory.createTitledBorder("Otázka č. 5:"));
        jPanelOtazka5.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz5.setBackground(new Color(255, 255, 255));
        jLblDotaz5.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz5.setText("Dotaz5");

        jRadioBtnMoznost17.setBackground(new Color(255, 255, 255));
        // Joining jbGroup5 makes the four options of question 5 mutually exclusive; the handler
        // checks this group for a selection.
        jbGroup5.add(jRadioBtnMoznost17);
        jRadioBtnMoznost17.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost18.setBackground(new Color(255, 255, 255));
        jbGroup5.add(jRadioBtnMoznost18);
        jRadioBtnMoznost18.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost19.setBackground(new Color(255, 255, 255));
        jbGroup5.add(jRadioBtnMoznost19);
        jRadioBtnMoznost19.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost20.setBackground(new Color(255, 255, 255));
        jbGroup5.add(jRadioBtnMoznost20);
        jRadioBtnMoznost20.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt5.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt5.setText("Hodnocení 5");

        // Horizontally the prompt and the first three options share a left-aligned column followed
        // by a gap of preferred width 425 that can grow. The fourth option shares a row with the
        // verdict label, which a growable gap pushes to the right edge.
        GroupLayout jPanelOtazka5Layout = new GroupLayout(jPanelOtazka5);
        jPanelOtazka5.setLayout(jPanelOtazka5Layout);
        jPanelOtazka5Layout.setHorizontalGroup(jPanelOtazka5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOtazka5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOtazka5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOtazka5Layout.createSequentialGroup()
                        .addGroup(jPanelOtazka5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRadioBtnMoznost19)
                            .addComponent(jRadioBtnMoznost18)
                            .addComponent(jRadioBtnMoznost17)
                            .addComponent(jLblDotaz5))
                        .addContainerGap(425, Short.MAX_VALUE))
                    .addGroup(jPanelOtazka5Layout.createSequentialGroup()
                        .addComponent(jRadioBtnMoznost20)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLblVyhodnoceniOt5))))
        );
        // Vertically the prompt and the four options stack with related spacing, while the verdict
        // label is aligned to the trailing edge, level with the end of the stack.
        jPanelOtazka5Layout.setVerticalGroup(jPanelOtazka5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelOtazka5Layout.createSequentialGroup()
                .addComponent(jLblDotaz5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost17)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost18)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost19)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost20))
            .addComponent(jLblVyhodnoceniOt5, GroupLayout.Alignment.TRAILING)
        );

        jPanelOtazka4.setBackground(new Color(255, 255, 255));
        jPanelOtazka4.setBorder(BorderFactory.createTitledBorder("Otázka č. 4:"));
        jPanelOtazka4.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz4.setBackground(new Color(255, 255, 255));
        jLblDotaz4.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz4.setText("Dotaz4");

        jRadioBtnMoznost13.setBackground(new Color(255, 255, 255));
        jbGroup4.add(jRadioBtnMoznost13);
        jRadioBtnMoznost13.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost14.setBackground(new Color(255, 255, 255));
        jbGroup4.add(jRadioBtnMoznost14);
        jRadioBtnMoznost14.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost15.setBackground(new Color(255, 255, 255));
        jbGroup4.add(jRadioBtnMoznost15);
        jRadioBtnMoznost15.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost16.setBackground(new Color(255, 255, 255));
        jbGroup4.add(jRadioBtnMoznost16);
        jRadioBtnMoznost16.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt4.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt4.setText("Hodnocení 4");

        // Same arrangement as question 5, applied to the question 4 sub-panel.
        GroupLayout jPanelOtazka4Layout = new GroupLayout(jPanelOtazka4);
        jPanelOtazka4.setLayout(jPanelOtazka4Layout);
        jPanelOtazka4Layout.setHorizontalGroup(jPanelOtazka4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOtazka4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOtazka4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOtazka4Layout.createSequentialGroup()
                        .addGroup(jPanelOtazka4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRadioBtnMoznost15)
                            .addComponent(jRadioBtnMoznost14)
                            .addComponent(jRadioBtnMoznost13)
                            .addComponent(jLblDotaz4))
                        .addContainerGap(425, Short.MAX_VALUE))
                    .addGroup(jPanelOtazka4Layout.createSequentialGroup()
                        .addComponent(jRadioBtnMoznost16)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLblVyhodnoceniOt4))))
        );
        jPanelOtazka4Layout.setVerticalGroup(jPanelOtazka4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelOtazka4Layout.createSequentialGroup()
                .addComponent(jLblDotaz4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost13)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost14)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost15)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost16))
            .addComponent(jLblVyhodnoceniOt4, GroupLayout.Alignment.TRAILING)
        );

        jPanelOtazka3.setBackground(new Color(255, 255, 255));
        jPanelOtazka3.setBorder(BorderFactory.createTitledBorder("Otázka č. 3:"));
        jPanelOtazka3.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz3.setBackground(new Color(255, 255, 255));
        jLblDotaz3.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz3.setText("Dotaz3");

        jRadioBtnMoznost9.setBackground(new Color(255, 255, 255));
        jbGroup3.add(jRadioBtnMoznost9);
        jRadioBtnMoznost9.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost10.setBackground(new Color(255, 255, 255));
        jbGroup3.add(jRadioBtnMoznost10);
        jRadioBtnMoznost10.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost11.setBackground(new Color(255, 255, 255));
        jbGroup3.add(jRadioBtnMoznost11);
        jRadioBtnMoznost11.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost12.setBackground(new Color(255, 255, 255));
        jbGroup3.add(jRadioBtnMoznost12);
        jRadioBtnMoznost12.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt3.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt3.setText("Hodnocení 3");

        // Same arrangement as question 5, applied to the question 3 sub-panel.
        GroupLayout jPanelOtazka3Layout = new GroupLayout(jPanelOtazka3);
        jPanelOtazka3.setLayout(jPanelOtazka3Layout);
        jPanelOtazka3Layout.setHorizontalGroup(jPanelOtazka3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOtazka3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOtazka3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOtazka3Layout.createSequentialGroup()
                        .addGroup(jPanelOtazka3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRadioBtnMoznost11)
                            .addComponent(jRadioBtnMoznost10)
                            .addComponent(jRadioBtnMoznost9)
                            .addComponent(jLblDotaz3))
                        .addContainerGap(425, Short.MAX_VALUE))
                    .addGroup(jPanelOtazka3Layout.createSequentialGroup()
                        .addComponent(jRadioBtnMoznost12)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLblVyhodnoceniOt3))))
        );
        jPanelOtazka3Layout.setVerticalGroup(jPanelOtazka3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelOtazka3Layout.createSequentialGroup()
                .addComponent(jLblDotaz3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost9)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost10)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost11)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost12))
            .addComponent(jLblVyhodnoceniOt3, GroupLayout.Alignment.TRAILING)
        );

        jPanelOtazka2.setBackground(new Color(255, 255, 255));
        jPanelOtazka2.setBorder(BorderFactory.createTitledBorder("Otázka č. 2:"));
        jPanelOtazka2.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz2.setBackground(new Color(255, 255, 255));
        jLblDotaz2.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz2.setText("Dotaz2");

        jRadioBtnMoznost5.setBackground(new Color(255, 255, 255));
        jbGroup2.add(jRadioBtnMoznost5);
        jRadioBtnMoznost5.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost6.setBackground(new Color(255, 255, 255));
        jbGroup2.add(jRadioBtnMoznost6);
        jRadioBtnMoznost6.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost7.setBackground(new Color(255, 255, 255));
        jbGroup2.add(jRadioBtnMoznost7);
        jRadioBtnMoznost7.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost8.setBackground(new Color(255, 255, 255));
        jbGroup2.add(jRadioBtnMoznost8);
        jRadioBtnMoznost8.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt2.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt2.setText("Hodnocení 2");

        // Same arrangement as question 5, applied to the question 2 sub-panel.
        GroupLayout jPanelOtazka2Layout = new GroupLayout(jPanelOtazka2);
        jPanelOtazka2.setLayout(jPanelOtazka2Layout);
        jPanelOtazka2Layout.setHorizontalGroup(jPanelOtazka2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOtazka2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOtazka2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOtazka2Layout.createSequentialGroup()
                        .addGroup(jPanelOtazka2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRadioBtnMoznost7)
                            .addComponent(jRadioBtnMoznost6)
                            .addComponent(jRadioBtnMoznost5)
                            .addComponent(jLblDotaz2))
                        .addContainerGap(425, Short.MAX_VALUE))
                    .addGroup(jPanelOtazka2Layout.createSequentialGroup()
                        .addComponent(jRadioBtnMoznost8)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLblVyhodnoceniOt2))))
        );
        jPanelOtazka2Layout.setVerticalGroup(jPanelOtazka2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelOtazka2Layout.createSequentialGroup()
                .addComponent(jLblDotaz2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost8))
            .addComponent(jLblVyhodnoceniOt2, GroupLayout.Alignment.TRAILING)
        );

        jPanelOtazka1.setBackground(new Color(255, 255, 255));
        jPanelOtazka1.setBorder(BorderFactory.createTitledBorder("Otázka č. 1:"));
        jPanelOtazka1.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz1.setBackground(new Color(255, 255, 255));
        jLblDotaz1.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz1.setText("Dotaz1");

        jRadioBtnMoznost1.setBackground(new Color(255, 255, 255));
        jbGroup1.add(jRadioBtnMoznost1);
        jRadioBtnMoznost1.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost2.setBackground(new Color(255, 255, 255));
        jbGroup1.add(jRadioBtnMoznost2);
        jRadioBtnMoznost2.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost3.setBackground(new Color(255, 255, 255));
        jbGroup1.add(jRadioBtnMoznost3);
        jRadioBtnMoznost3.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jRadioBtnMoznost4.setBackground(new Color(255, 255, 255));
        jbGroup1.add(jRadioBtnMoznost4);
        jRadioBtnMoznost4.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt1.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt1.setText("Hodnocení 1");

        // Question 1 lists its first column in a different order (Moznost2, Moznost1, Dotaz1,
        // Moznost3) from the other questions, which bears on the component order described for
        // initComponents.
        GroupLayout jPanelOtazka1Layout = new GroupLayout(jPanelOtazka1);
        jPanelOtazka1.setLayout(jPanelOtazka1Layout);
        jPanelOtazka1Layout.setHorizontalGroup(jPanelOtazka1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOtazka1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOtazka1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOtazka1Layout.createSequentialGroup()
                        .addGroup(jPanelOtazka1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRadioBtnMoznost2)
                            .addComponent(jRadioBtnMoznost1)
                            .addComponent(jLblDotaz1)
                            .addComponent(jRadioBtnMoznost3))
                        .addContainerGap(425, Short.MAX_VALUE))
                    .addGroup(jPanelOtazka1Layout.createSequentialGroup()
                        .addComponent(jRadioBtnMoznost4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLblVyhodnoceniOt1))))
        );
        // Unlike the other questions, this vertical sequence has no trailing alignment and ends
        // with a fixed 9-pixel gap under the fourth option.
        jPanelOtazka1Layout.setVerticalGroup(jPanelOtazka1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOtazka1Layout.createSequentialGroup()
                .addComponent(jLblDotaz1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost4)
                .addGap(9, 9, 9))
            .addComponent(jLblVyhodnoceniOt1, GroupLayout.Alignment.TRAILING)
        );

        // The 0 to 511 gap gives the question area a preferred width of at least 511 pixels; each
        // sub-panel stretches to the full width between container gaps.
        GroupLayout jPnlOtazkyLayout = new GroupLayout(jPnlOtazky);
        jPnlOtazky.setLayout(jPnlOtazkyLayout);
        jPnlOtazkyLayout.setHorizontalGroup(jPnlOtazkyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 511, Short.MAX_VALUE)
            .addGroup(jPnlOtazkyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPnlOtazkyLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPnlOtazkyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jPanelOtazka1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanelOtazka2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanelOtazka3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanelOtazka4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanelOtazka5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap()))
        );
        // The 0 to 683 gap gives a preferred height of at least 683 pixels. Sub-panels stack at
        // preferred height with related gaps, except a fixed 4 pixels between questions 2 and 3. A
        // bottom gap of preferred 21 absorbs spare height, and question 4 alone may shrink to its
        // minimum.
        jPnlOtazkyLayout.setVerticalGroup(jPnlOtazkyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 683, Short.MAX_VALUE)
            .addGroup(jPnlOtazkyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPnlOtazkyLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanelOtazka1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jPanelOtazka2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(4, 4, 4)
                    .addComponent(jPanelOtazka3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jPanelOtazka4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jPanelOtazka5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(21, Short.MAX_VALUE)))
        );

        add(jPnlOtazky, BorderLayout.CENTER);

    }
    
    /**
     * Prepares the panel for one chapter: with test true for a new attempt, with test false as a
     * read-only replay of attempt pokus. Main.blokace(true) is called first. A replay reaches
     * zobrazReseni, which calls it with false at once; a new attempt leaves it until the handler
     * scores.
     */
    public void nastavTest(SKapitola kapitola, String jmeno, int cisloKapitoly, boolean test, int pokus){
        Main.blokace(true);
        this.kapitola = kapitola;
        this.jmeno = jmeno;
        this.cisloKapitoly = cisloKapitoly;
        this.pokus = pokus;
        // Both lists are rebuilt on every call, so a reused panel drops the previous chapter;
        // zobrazReseni iterates these same lists.
        moznosti = new ArrayList<>();
        dotazy = new ArrayList<>();
        // With four options per question, question 2's options land at entries 4 to 7 of moznosti.
        Iterator<SOtazka> itOtazka = kapitola.getOtazky().iterator();
        while (itOtazka.hasNext()){
            SOtazka otazka = itOtazka.next();
            dotazy.add(otazka);
            Iterator<SMoznost> itMoznost = otazka.getMoznosti().iterator();
            while (itMoznost.hasNext())
                moznosti.add(itMoznost.next());
        }
        // Fresh iterators over the built lists, advanced only as matching components turn up.
        itOtazka = dotazy.iterator();
        Iterator<SMoznost> itMoznost = moznosti.iterator();
        // Only JPanel children are visited, and each sub-panel is walked in its own component
        // order.
        for(Component pan : jPnlOtazky.getComponents()){
            if(pan instanceof JPanel){
                for(Component lbl : ((JPanel) pan).getComponents()){
                    // Prompt labels are found by their initial text "Dotaz…", which is cleared
                    // right after the icon is set, and on a later call on the same panel by that
                    // icon, which is then replaced. The hasNext check leaves remaining labels
                    // untouched when the chapter has fewer questions.
                    if(lbl instanceof JLabel && (((JLabel)lbl).getText().startsWith("Dotaz") || ((JLabel)lbl).getIcon() != null) && itOtazka.hasNext()){
                        // The string is a resource path resolved by Class.getResource, relative to
                        // this class's package unless it starts with a slash.
                        String dotaz = itOtazka.next().getDotaz();
                        ((JLabel) lbl).setIcon(new ImageIcon(getClass().getResource(dotaz)));
                        ((JLabel) lbl).setText("");
                    }
                    // Each radio button takes the next option in flat order. The icon replaces the
                    // default radio indicator, and the vybrano image is drawn while selected, so
                    // the choice is visible only through the images.
                    if(lbl instanceof JRadioButton && itMoznost.hasNext()){
                        SMoznost moznost = itMoznost.next();
                        String obsah = moznost.getObsah();
                        ((JRadioButton) lbl).setIcon(new ImageIcon(getClass().getResource(obsah)));
                        String vybrano = moznost.getVybrano();
                        ((JRadioButton) lbl).setSelectedIcon(new ImageIcon(getClass().getResource(vybrano)));
                    }
                }
            }
        }
        // test false needs a stored attempt: getHodnoceni and each question's lists must already
        // hold an entry at index pokus.
        if(!test){
            // The stored score of attempt pokus.
            hodnoceni = kapitola.getHodnoceni().get(pokus);
            // Replay hides the button, so the stored attempt cannot be scored again from this
            // state.
            zobrazReseni(pokus);
        }else{
            // zobrazReseni may have hidden the button on this panel earlier
            jBtnVyhodnotit.setVisible(true);
            jBtnVyhodnotit.setEnabled(true);
        }
    }
    
    /**
     * Shows attempt pokus read-only: hides the button, shows the total, outlines the option chosen
     * in that attempt and writes a verdict for each question. Every question's oznaceno and point
     * lists must hold at least pokus+1 entries; the first attempt is pokus 0.
     */
    private void zobrazReseni(int pokus){
        // Called on every review, both from a replay and right after scoring.
        Main.blokace(false);
        jLblVyhodnoceni.setVisible(true);
        jBtnVyhodnotit.setVisible(false);
        jBtnVyhodnotit.setEnabled(false);
        // With hodnoceni 3 the label reads "Hodnocení testu: 3/5".
        jLblVyhodnoceni.setText("Hodnocení testu: "+hodnoceni+"/5");
        // i counts buttons within the current sub-panel; j counts sub-panels and so indexes the
        // chapter's questions.
        int i = 0;
        int j = 0;
        
        Iterator<SMoznost> itMoznost = moznosti.iterator();
        Iterator<SOtazka> itDotaz = dotazy.iterator();
        for(Component pan : jPnlOtazky.getComponents()){
            if(pan instanceof JPanel){
                // Sub-panel k is matched to question k, with j counting from 0, and that
                // question's selection list is fetched once per panel.
                List<Integer> oznaceno = kapitola.getOtazky().get(j++).getOznaceno();
                for(Component jrb : ((JPanel) pan).getComponents()){
                    if(jrb instanceof JRadioButton && itMoznost.hasNext()){
                        SMoznost moznost = itMoznost.next();
                        // i is the button's position 0–3 within its panel. oznaceno holds the
                        // option index picked on that attempt as an Integer, so equals(i) compares
                        // it against the autoboxed position. The picked option gets its evaluation
                        // image and a 2-pixel black border. All other options show their content
                        // image as both normal and selected icon, so the current selection no
                        // longer changes what is drawn, and lose the border of an earlier review.
                        if(oznaceno.get(pokus).equals(i)){
                            ((JRadioButton) jrb).setIcon(new ImageIcon(getClass().getResource(moznost.getVyhodnoceni())));
                            ((JRadioButton) jrb).setSelectedIcon(new ImageIcon(getClass().getResource(moznost.getVyhodnoceni())));
                            ((JRadioButton) jrb).setBorder(BorderFactory.createLineBorder(Color.black, 2));
                            ((JRadioButton) jrb).setBorderPainted(true);
                        }else{
                            ((JRadioButton) jrb).setIcon(new ImageIcon(getClass().getResource(moznost.getObsah())));
                            ((JRadioButton) jrb).setSelectedIcon(new ImageIcon(getClass().getResource(moznost.getObsah())));
                            ((JRadioButton) jrb).setBorderPainted(false);
                        }
                        // After the fourth button i wraps to 0, so the next sub-panel starts again
                        // at position 0; this relies on four buttons per panel.
                        if(++i == 4)
                            i=0;
                    }
                    // Matches the per-question labels by their "Hodnocení" prefix. The overall
                    // label with the same prefix sits in jPnlOvladani and is not visited. A label
                    // already rewritten to "správně" or "špatně" matches too, so a later call
                    // replaces the earlier verdict.
                    if(jrb instanceof JLabel && ((JLabel) jrb).getText().matches("Hodnocení.*|správně|špatně") && itDotaz.hasNext()){
                        ((JLabel) jrb).setVisible(true);
                        // Verdict labels take questions in order, one per sub-panel, independently
                        // of the option walk.
                        SOtazka sotazka = itDotaz.next();
                        // A point of 1 for this attempt means the chosen option was correct;
                        // points are Integers, so equals(1) compares against a boxed 1.
                        if(sotazka.getBody().get(pokus).equals(1))
                            ((JLabel) jrb).setText("správně");
                        else
                            ((JLabel) jrb).setText("špatně");
                    }
                }
            }
        }
    }
    
    /**
     * Scores a new attempt from the current selections. If any question lacks a selection, only
     * the error dialog is shown and nothing is stored, so no partial attempt enters the chapter's
     * lists.
     */
    private void jBtnVyhodnotitActionPerformed(ActionEvent evt) {
        // getSelection returns null for a group with no selected button.
        if(jbGroup1.getSelection() == null || jbGroup2.getSelection() == null || jbGroup3.getSelection() == null || jbGroup4.getSelection() == null || jbGroup5.getSelection() == null)
            JOptionPane.showMessageDialog(null, "Nebyly označeny všechny otázky.", "Chyba", JOptionPane.ERROR_MESSAGE);
        else{
            Main.blokace(false);
            // Reset so the total counts only this attempt, not a replayed score left from
            // nastavTest.
            hodnoceni = 0;
            // i indexes the question and j the option within it, both following component order
            // with four buttons per panel.
            int i = 0;
            int j = 0;
            
            for(Component pan : jPnlOtazky.getComponents()){
                if(pan instanceof JPanel){
                    for(Component jrb : ((JPanel) pan).getComponents()){
                        if(jrb instanceof JRadioButton){
                            if(((JRadioButton) jrb).isSelected()){
                                // Appends the chosen position as this attempt's entry, so after n
                                // attempts each question's list has n entries and the latest is at
                                // n-1.
                                kapitola.getOtazky().get(i).getOznaceno().add(j);
                                // The point comes from the option at the same position: choosing
                                // the third button of question 2 reads
                                // getOtazky().get(1).getMoznosti().get(2).
                                if(kapitola.getOtazky().get(i).getMoznosti().get(j).isSpravne())
                                    kapitola.getOtazky().get(i).getBody().add(1);
                                else
                                    kapitola.getOtazky().get(i).getBody().add(0);
                            }
                            // After every fourth button the walk moves to the next question:
                            // buttons 0 to 3 go to question 0, 4 to 7 to question 1, up to 16 to
                            // 19 for question 4.
                            if(++j == 4){
                                j=0;
                                i++;
                            }
                        }
                    }
                }
            }
            
            // Sums the latest point of each question; latest points 1, 0, 1, 1, 0 give 3.
            Iterator<SOtazka> itOtazka = kapitola.getOtazky().iterator();
            while(itOtazka.hasNext()){
                SOtazka otazka = itOtazka.next();
                // size()-1 picks the entry appended in the loop above for this attempt.
                hodnoceni = hodnoceni + otazka.getBody().get(otazka.getBody().size()-1);
            }
            // Appended, so getHodnoceni().get(k) is the score of attempt k, which nastavTest reads
            // for a replay.
            kapitola.getHodnoceni().add(hodnoceni);
            // An attempt counter; after the increment, the counter minus one is this attempt's
            // index in every list appended above.
            kapitola.setAbsolvovano(kapitola.isAbsolvovano()+1);
            
            // Five questions make each worth 20 percent: 3 correct shows 60%.
            JOptionPane.showMessageDialog(null, "Máte celkem "+hodnoceni+" správných odpovědí. Vaše úspěšnost je "+hodnoceni*20+"%", "Vyhodnocení testu", JOptionPane.INFORMATION_MESSAGE);
            // Puts the changed chapter at cisloKapitoly in user jmeno's chapter list, then passes
            // that user object to setUzivatel.
            Main.getStream().getUzivatel(jmeno).getKapitoly().set(cisloKapitoly,kapitola);
            Main.getStream().setUzivatel(Main.getStream().getUzivatel(jmeno));
            // Replays the attempt just stored; on a first attempt the counter goes from 0 to 1 and
            // index 0 is shown.
            zobrazReseni(kapitola.isAbsolvovano()-1);
        }
    }
    
}
