/*
 * Builds a twelve-question multiple-choice test whose questions and options are images, records
 * each answer sheet into a chapter object and shows a marked review of a stored attempt.
 * nastavTest flattens the chapter's questions and options into two lists and deals them, in
 * container order, to the question labels and radio buttons. jBtnVyhodnotitActionPerformed walks
 * the same buttons to append each question's chosen index and point, sums the score and writes the
 * chapter back through Main. zobrazReseni walks them again to frame the chosen option and mark
 * each question. Every walk relies on four radio buttons per question panel, in a fixed order.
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
 * A white BorderLayout panel. jPnlOtazky in the centre holds twelve titled sub-panels, each with a
 * question label, four radio buttons in their own ButtonGroup and a hidden result label.
 * jPnlOvladani at the bottom holds the evaluate button and the overall score label. The instance
 * keeps the loaded chapter and both flattened lists between nastavTest, the button handler and
 * zobrazReseni, so nastavTest must run before the button is pressed or a review is drawn, or those
 * fields are still null.
 */
public class JPanelTest12 extends JPanel {

    /**
     * Chapter being tested or reviewed. The handler appends to its questions' oznaceno and body
     * lists and to its hodnoceni list, raises its isAbsolvovano counter and stores it back into
     * the user's chapter list.
     */
    private SKapitola kapitola;
    /**
     * Every option of every question, in question order, four per question as the radio-button
     * walks expect; for example the fifth entry is the first option of the second question.
     * Rebuilt on each nastavTest call.
     */
    private List<SMoznost> moznosti;
    /**
     * The chapter's questions in their list order; the n-th feeds the n-th question label met
     * while walking jPnlOtazky, and zobrazReseni takes from it the body lists that decide each
     * right or wrong mark.
     */
    private List<SOtazka> dotazy;

    /**
     * hodnoceni is the score shown, 0 to 12 for twelve one-point questions; cisloKapitoly is the
     * index in the user's chapter list where kapitola is written back; pokus holds the attempt
     * number passed to nastavTest.
     */
    private int hodnoceni, cisloKapitoly, pokus;
    /**
     * User name used to look the user up through Main.getStream() when the evaluated chapter is
     * written back.
     */
    private String jmeno;

    /**
     * One group per question keeps a single answer selected. The group number matches the number
     * in the panel's title, not the panel field's number: jPanelOtazka4, titled 6, uses
     * buttonGroup6, and jPanelOtazka6, titled 4, uses buttonGroup4; the same swap holds for 7 and
     * 9 and for 10 and 12.
     */
    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup10;
    private ButtonGroup buttonGroup11;
    private ButtonGroup buttonGroup12;
    private ButtonGroup buttonGroup2;
    private ButtonGroup buttonGroup3;
    private ButtonGroup buttonGroup4;
    private ButtonGroup buttonGroup5;
    private ButtonGroup buttonGroup6;
    private ButtonGroup buttonGroup7;
    private ButtonGroup buttonGroup8;
    private ButtonGroup buttonGroup9;
    /**
     * Evaluates the answer sheet; hidden and disabled by zobrazReseni and shown and enabled again
     * by nastavTest in test mode.
     */
    private JButton jBtnVyhodnotit;
    /**
     * Question labels start with a "Dotaz" placeholder text, which nastavTest replaces with the
     * question image and an empty text.
     */
    private JLabel jLblDotaz1;
    private JLabel jLblDotaz10;
    private JLabel jLblDotaz11;
    private JLabel jLblDotaz12;
    private JLabel jLblDotaz2;
    private JLabel jLblDotaz3;
    private JLabel jLblDotaz4;
    private JLabel jLblDotaz5;
    private JLabel jLblDotaz6;
    private JLabel jLblDotaz7;
    private JLabel jLblDotaz8;
    private JLabel jLblDotaz9;
    /**
     * Overall score line, hidden until zobrazReseni writes "Hodnocení testu: N/12" into it. It
     * sits in jPnlOvladani, so the result-label search in zobrazReseni, which only walks
     * jPnlOtazky, never reaches it.
     */
    private JLabel jLblVyhodnoceni;
    /**
     * Per-question result labels, hidden until zobrazReseni makes them visible and sets "správně"
     * or "špatně". Their numbers follow the panel fields, so jLblVyhodnoceniOt4 belongs to the
     * question titled 6.
     */
    private JLabel jLblVyhodnoceniOt1;
    private JLabel jLblVyhodnoceniOt10;
    private JLabel jLblVyhodnoceniOt11;
    private JLabel jLblVyhodnoceniOt12;
    private JLabel jLblVyhodnoceniOt2;
    private JLabel jLblVyhodnoceniOt3;
    private JLabel jLblVyhodnoceniOt4;
    private JLabel jLblVyhodnoceniOt5;
    private JLabel jLblVyhodnoceniOt6;
    private JLabel jLblVyhodnoceniOt7;
    private JLabel jLblVyhodnoceniOt8;
    private JLabel jLblVyhodnoceniOt9;
    /**
     * Question sub-panels. For six of them the field number differs from the title, with 4 and 6,
     * 7 and 9, 10 and 12 swapped, and the layout of jPnlOtazky adds them in title order, which is
     * the order every walk over getComponents sees.
     */
    private JPanel jPanelOtazka1;
    private JPanel jPanelOtazka10;
    private JPanel jPanelOtazka11;
    private JPanel jPanelOtazka12;
    private JPanel jPanelOtazka2;
    private JPanel jPanelOtazka3;
    private JPanel jPanelOtazka4;
    private JPanel jPanelOtazka5;
    private JPanel jPanelOtazka6;
    private JPanel jPanelOtazka7;
    private JPanel jPanelOtazka8;
    private JPanel jPanelOtazka9;
    /**
     * Holds only the twelve question panels; zobrazReseni counts these children to index the
     * chapter's questions.
     */
    private JPanel jPnlOtazky;
    /**
     * Bottom strip with the evaluate button and the overall score label, laid out left to right.
     */
    private JPanel jPnlOvladani;
    /**
     * Four radio buttons per question panel, numbered consecutively by panel field: Moznost1 to 4
     * in jPanelOtazka1, 13 to 16 in jPanelOtazka4 (titled 6), 45 to 48 in jPanelOtazka12 (titled
     * 10). They show option images set by nastavTest, not text.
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
    private JRadioButton jRadioBtnMoznost21;
    private JRadioButton jRadioBtnMoznost22;
    private JRadioButton jRadioBtnMoznost23;
    private JRadioButton jRadioBtnMoznost24;
    private JRadioButton jRadioBtnMoznost25;
    private JRadioButton jRadioBtnMoznost26;
    private JRadioButton jRadioBtnMoznost27;
    private JRadioButton jRadioBtnMoznost28;
    private JRadioButton jRadioBtnMoznost29;
    private JRadioButton jRadioBtnMoznost3;
    private JRadioButton jRadioBtnMoznost30;
    private JRadioButton jRadioBtnMoznost31;
    private JRadioButton jRadioBtnMoznost32;
    private JRadioButton jRadioBtnMoznost33;
    private JRadioButton jRadioBtnMoznost34;
    private JRadioButton jRadioBtnMoznost35;
    private JRadioButton jRadioBtnMoznost36;
    private JRadioButton jRadioBtnMoznost37;
    private JRadioButton jRadioBtnMoznost38;
    private JRadioButton jRadioBtnMoznost39;
    private JRadioButton jRadioBtnMoznost4;
    private JRadioButton jRadioBtnMoznost40;
    private JRadioButton jRadioBtnMoznost41;
    private JRadioButton jRadioBtnMoznost42;
    private JRadioButton jRadioBtnMoznost43;
    private JRadioButton jRadioBtnMoznost44;
    private JRadioButton jRadioBtnMoznost45;
    private JRadioButton jRadioBtnMoznost46;
    private JRadioButton jRadioBtnMoznost47;
    private JRadioButton jRadioBtnMoznost48;
    private JRadioButton jRadioBtnMoznost5;
    private JRadioButton jRadioBtnMoznost6;
    private JRadioButton jRadioBtnMoznost7;
    private JRadioButton jRadioBtnMoznost8;
    private JRadioButton jRadioBtnMoznost9;

    /**
     * Builds the components and hides every result label, leaving the evaluate button visible; the
     * questions keep their placeholders until nastavTest runs.
     */
    public JPanelTest12() {
        // Must come first: it creates the labels the following lines hide, which are null until
        // then.
        initComponents();
        
        jLblVyhodnoceni.setVisible(false);
        jLblVyhodnoceniOt1.setVisible(false);
        jLblVyhodnoceniOt2.setVisible(false);
        jLblVyhodnoceniOt3.setVisible(false);
        jLblVyhodnoceniOt4.setVisible(false);
        jLblVyhodnoceniOt5.setVisible(false);
        jLblVyhodnoceniOt6.setVisible(false);
        jLblVyhodnoceniOt7.setVisible(false);
        jLblVyhodnoceniOt8.setVisible(false);
        jLblVyhodnoceniOt9.setVisible(false);
        jLblVyhodnoceniOt10.setVisible(false);
        jLblVyhodnoceniOt11.setVisible(false);
        jLblVyhodnoceniOt12.setVisible(false);
    }

    private void initComponents() {

        // Groups exist before the radio buttons are configured, since each button is added to its
        // group further down.
        buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        buttonGroup3 = new ButtonGroup();
        buttonGroup4 = new ButtonGroup();
        buttonGroup5 = new ButtonGroup();
        buttonGroup6 = new ButtonGroup();
        buttonGroup7 = new ButtonGroup();
        buttonGroup8 = new ButtonGroup();
        buttonGroup9 = new ButtonGroup();
        buttonGroup10 = new ButtonGroup();
        buttonGroup11 = new ButtonGroup();
        buttonGroup12 = new ButtonGroup();
        jPnlOvladani = new JPanel();
        jBtnVyhodnotit = new JButton();
        jLblVyhodnoceni = new JLabel();
        jPnlOtazky = new JPanel();
        jPanelOtazka1 = new JPanel();
        jLblDotaz1 = new JLabel();
        jRadioBtnMoznost1 = new JRadioButton();
        jRadioBtnMoznost2 = new JRadioButton();
        jRadioBtnMoznost3 = new JRadioButton();
        jRadioBtnMoznost4 = new JRadioButton();
        jLblVyhodnoceniOt1 = new JLabel();
        jPanelOtazka2 = new JPanel();
        jLblDotaz2 = new JLabel();
        jRadioBtnMoznost5 = new JRadioButton();
        jRadioBtnMoznost6 = new JRadioButton();
        jRadioBtnMoznost7 = new JRadioButton();
        jRadioBtnMoznost8 = new JRadioButton();
        jLblVyhodnoceniOt2 = new JLabel();
        jPanelOtazka3 = new JPanel();
        jLblDotaz3 = new JLabel();
        jRadioBtnMoznost9 = new JRadioButton();
        jRadioBtnMoznost10 = new JRadioButton();
        jRadioBtnMoznost11 = new JRadioButton();
        jRadioBtnMoznost12 = new JRadioButton();
        jLblVyhodnoceniOt3 = new JLabel();
        jPanelOtazka4 = new JPanel();
        jLblDotaz4 = new JLabel();
        jRadioBtnMoznost13 = new JRadioButton();
        jRadioBtnMoznost14 = new JRadioButton();
        jRadioBtnMoznost15 = new JRadioButton();
        jRadioBtnMoznost16 = new JRadioButton();
        jLblVyhodnoceniOt4 = new JLabel();
        jPanelOtazka5 = new JPanel();
        jLblDotaz5 = new JLabel();
        jRadioBtnMoznost17 = new JRadioButton();
        jRadioBtnMoznost18 = new JRadioButton();
        jRadioBtnMoznost19 = new JRadioButton();
        jRadioBtnMoznost20 = new JRadioButton();
        jLblVyhodnoceniOt5 = new JLabel();
        jPanelOtazka6 = new JPanel();
        jLblDotaz6 = new JLabel();
        jRadioBtnMoznost21 = new JRadioButton();
        jRadioBtnMoznost22 = new JRadioButton();
        jRadioBtnMoznost23 = new JRadioButton();
        jRadioBtnMoznost24 = new JRadioButton();
        jLblVyhodnoceniOt6 = new JLabel();
        jPanelOtazka7 = new JPanel();
        jLblDotaz7 = new JLabel();
        jRadioBtnMoznost25 = new JRadioButton();
        jRadioBtnMoznost26 = new JRadioButton();
        jRadioBtnMoznost27 = new JRadioButton();
        jRadioBtnMoznost28 = new JRadioButton();
        jLblVyhodnoceniOt7 = new JLabel();
        jPanelOtazka8 = new JPanel();
        jLblDotaz8 = new JLabel();
        jRadioBtnMoznost29 = new JRadioButton();
        jRadioBtnMoznost30 = new JRadioButton();
        jRadioBtnMoznost31 = new JRadioButton();
        jRadioBtnMoznost32 = new JRadioButton();
        jLblVyhodnoceniOt8 = new JLabel();
        jPanelOtazka9 = new JPanel();
        jLblDotaz9 = new JLabel();
        jRadioBtnMoznost33 = new JRadioButton();
        jRadioBtnMoznost34 = new JRadioButton();
        jRadioBtnMoznost35 = new JRadioButton();
        jRadioBtnMoznost36 = new JRadioButton();
        jLblVyhodnoceniOt9 = new JLabel();
        jPanelOtazka10 = new JPanel();
        jLblDotaz10 = new JLabel();
        jRadioBtnMoznost37 = new JRadioButton();
        jRadioBtnMoznost38 = new JRadioButton();
        jRadioBtnMoznost39 = new JRadioButton();
        jRadioBtnMoznost40 = new JRadioButton();
        jLblVyhodnoceniOt10 = new JLabel();
        jPanelOtazka11 = new JPanel();
        jLblDotaz11 = new JLabel();
        jRadioBtnMoznost41 = new JRadioButton();
        jRadioBtnMoznost42 = new JRadioButton();
        jRadioBtnMoznost43 = new JRadioButton();
        jRadioBtnMoznost44 = new JRadioButton();
        jLblVyhodnoceniOt11 = new JLabel();
        jPanelOtazka12 = new JPanel();
        jLblDotaz12 = new JLabel();
        jRadioBtnMoznost45 = new JRadioButton();
        jRadioBtnMoznost46 = new JRadioButton();
        jRadioBtnMoznost47 = new JRadioButton();
        jRadioBtnMoznost48 = new JRadioButton();
        jLblVyhodnoceniOt12 = new JLabel();

        // White background throughout; BorderLayout puts the controls at the bottom edge and the
        // questions in the centre.
        setBackground(new Color(255, 255, 255));
        setLayout(new BorderLayout());

        jPnlOvladani.setBackground(new Color(255, 255, 255));
        // A horizontal gap of 5 and a vertical gap of 25 around the button and score label.
        jPnlOvladani.setLayout(new FlowLayout(FlowLayout.LEADING, 5, 25));

        jBtnVyhodnotit.setFont(new Font("Cambria", Font.PLAIN, 14));
        jBtnVyhodnotit.setText("Vyhodnotit");
        // The anonymous listener only forwards to jBtnVyhodnotitActionPerformed, which holds the
        // evaluation.
        jBtnVyhodnotit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBtnVyhodnotitActionPerformed(evt);
            }
        });
        jPnlOvladani.add(jBtnVyhodnotit);

        jLblVyhodnoceni.setFont(new Font("Cambria", Font.PLAIN, 14));
        // Placeholder text; hidden by the constructor and overwritten by zobrazReseni before it is
        // shown.
        jLblVyhodnoceni.setText("Hodnocení");
        jPnlOvladani.add(jLblVyhodnoceni);

        add(jPnlOvladani, BorderLayout.PAGE_END);

        jPnlOtazky.setBackground(new Color(255, 255, 255));

        // Question panel 1: white and titled with its number. The same block repeats for every
        // panel, differing only in names, title number and button group.
        jPanelOtazka1.setBackground(new Color(255, 255, 255));
        jPanelOtazka1.setBorder(BorderFactory.createTitledBorder("Otázka č. 1:"));
        jPanelOtazka1.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz1.setBackground(new Color(255, 255, 255));
        jLblDotaz1.setFont(new Font("Tahoma", Font.BOLD, 12));
        // The "Dotaz" prefix is how nastavTest recognises a question label that has not received
        // an image yet.
        jLblDotaz1.setText("Dotaz1");

        jRadioBtnMoznost1.setBackground(new Color(255, 255, 255));
        // Membership in buttonGroup1 lets the handler detect an unanswered first question through
        // getSelection.
        buttonGroup1.add(jRadioBtnMoznost1);
        jRadioBtnMoznost1.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost2.setBackground(new Color(255, 255, 255));
        buttonGroup1.add(jRadioBtnMoznost2);
        jRadioBtnMoznost2.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost3.setBackground(new Color(255, 255, 255));
        buttonGroup1.add(jRadioBtnMoznost3);
        jRadioBtnMoznost3.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost4.setBackground(new Color(255, 255, 255));
        buttonGroup1.add(jRadioBtnMoznost4);
        jRadioBtnMoznost4.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt1.setFont(new Font("Cambria", Font.PLAIN, 14));
        // The "Hodnocení" prefix is what zobrazReseni matches to find this panel's result label.
        jLblVyhodnoceniOt1.setText("Hodnocení 1");

        // Each question panel gets its own GroupLayout. Besides placing components, the
        // addComponent calls add them to the panel in the order they are first named, which fixes
        // what getComponents returns.
        GroupLayout jPanelOtazka1Layout = new GroupLayout(jPanelOtazka1);
        jPanelOtazka1.setLayout(jPanelOtazka1Layout);
        // Components are first named here in the order Moznost3, Moznost2, Moznost1, Dotaz1,
        // Moznost4, Ot1, and that becomes the container order. nastavTest therefore gives option 0
        // to Moznost3 and option 2 to Moznost1, and the handler records index 0 when Moznost3 is
        // chosen; moving these calls changes which button carries which option, for all three
        // walks alike. The fourth option shares a row with the result label, which the stretchable
        // gap pushes to the right.
        jPanelOtazka1Layout.setHorizontalGroup(
            jPanelOtazka1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOtazka1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOtazka1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOtazka1Layout.createSequentialGroup()
                        .addGroup(jPanelOtazka1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRadioBtnMoznost3)
                            .addComponent(jRadioBtnMoznost2)
                            .addComponent(jRadioBtnMoznost1)
                            .addComponent(jLblDotaz1))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanelOtazka1Layout.createSequentialGroup()
                        .addComponent(jRadioBtnMoznost4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLblVyhodnoceniOt1))))
        );
        // Vertically the question label and the four options stack in one column, while the result
        // label is aligned to the trailing edge, so it sits at the bottom beside the fourth
        // option.
        jPanelOtazka1Layout.setVerticalGroup(
            jPanelOtazka1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelOtazka1Layout.createSequentialGroup()
                .addComponent(jLblDotaz1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost4))
            .addComponent(jLblVyhodnoceniOt1, GroupLayout.Alignment.TRAILING)
        );

        // Same pattern as question 1, with its own labels, buttons and buttonGroup2.
        jPanelOtazka2.setBackground(new Color(255, 255, 255));
        jPanelOtazka2.setBorder(BorderFactory.createTitledBorder("Otázka č. 2:"));
        jPanelOtazka2.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz2.setBackground(new Color(255, 255, 255));
        jLblDotaz2.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz2.setText("Dotaz2");

        jRadioBtnMoznost5.setBackground(new Color(255, 255, 255));
        buttonGroup2.add(jRadioBtnMoznost5);
        jRadioBtnMoznost5.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost6.setBackground(new Color(255, 255, 255));
        buttonGroup2.add(jRadioBtnMoznost6);
        jRadioBtnMoznost6.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost7.setBackground(new Color(255, 255, 255));
        buttonGroup2.add(jRadioBtnMoznost7);
        jRadioBtnMoznost7.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost8.setBackground(new Color(255, 255, 255));
        buttonGroup2.add(jRadioBtnMoznost8);
        jRadioBtnMoznost8.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt2.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt2.setText("Hodnocení 2");

        GroupLayout jPanelOtazka2Layout = new GroupLayout(jPanelOtazka2);
        jPanelOtazka2.setLayout(jPanelOtazka2Layout);
        // Here the gap after the first three options prefers 425 pixels and may grow, which widens
        // the panel's preferred size but does not change the component order.
        jPanelOtazka2Layout.setHorizontalGroup(
            jPanelOtazka2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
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
        jPanelOtazka2Layout.setVerticalGroup(
            jPanelOtazka2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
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

        jPanelOtazka3.setBackground(new Color(255, 255, 255));
        jPanelOtazka3.setBorder(BorderFactory.createTitledBorder("Otázka č. 3:"));
        jPanelOtazka3.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz3.setBackground(new Color(255, 255, 255));
        jLblDotaz3.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz3.setText("Dotaz3");

        jRadioBtnMoznost9.setBackground(new Color(255, 255, 255));
        buttonGroup3.add(jRadioBtnMoznost9);
        jRadioBtnMoznost9.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost10.setBackground(new Color(255, 255, 255));
        buttonGroup3.add(jRadioBtnMoznost10);
        jRadioBtnMoznost10.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost11.setBackground(new Color(255, 255, 255));
        buttonGroup3.add(jRadioBtnMoznost11);
        jRadioBtnMoznost11.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost12.setBackground(new Color(255, 255, 255));
        buttonGroup3.add(jRadioBtnMoznost12);
        jRadioBtnMoznost12.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt3.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt3.setText("Hodnocení 3");

        GroupLayout jPanelOtazka3Layout = new GroupLayout(jPanelOtazka3);
        jPanelOtazka3.setLayout(jPanelOtazka3Layout);
        jPanelOtazka3Layout.setHorizontalGroup(
            jPanelOtazka3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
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
        jPanelOtazka3Layout.setVerticalGroup(
            jPanelOtazka3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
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

        jPanelOtazka4.setBackground(new Color(255, 255, 255));
        // The panel named jPanelOtazka4 is shown as question 6, and its buttons join buttonGroup6.
        jPanelOtazka4.setBorder(BorderFactory.createTitledBorder("Otázka č. 6:"));
        jPanelOtazka4.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz4.setBackground(new Color(255, 255, 255));
        jLblDotaz4.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz4.setText("Dotaz6");

        jRadioBtnMoznost13.setBackground(new Color(255, 255, 255));
        buttonGroup6.add(jRadioBtnMoznost13);
        jRadioBtnMoznost13.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost14.setBackground(new Color(255, 255, 255));
        buttonGroup6.add(jRadioBtnMoznost14);
        jRadioBtnMoznost14.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost15.setBackground(new Color(255, 255, 255));
        buttonGroup6.add(jRadioBtnMoznost15);
        jRadioBtnMoznost15.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost16.setBackground(new Color(255, 255, 255));
        buttonGroup6.add(jRadioBtnMoznost16);
        jRadioBtnMoznost16.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt4.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt4.setText("Hodnocení 6");

        GroupLayout jPanelOtazka4Layout = new GroupLayout(jPanelOtazka4);
        jPanelOtazka4.setLayout(jPanelOtazka4Layout);
        jPanelOtazka4Layout.setHorizontalGroup(
            jPanelOtazka4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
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
        jPanelOtazka4Layout.setVerticalGroup(
            jPanelOtazka4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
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

        jPanelOtazka5.setBackground(new Color(255, 255, 255));
        jPanelOtazka5.setBorder(BorderFactory.createTitledBorder("Otázka č. 5:"));
        jPanelOtazka5.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz5.setBackground(new Color(255, 255, 255));
        jLblDotaz5.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz5.setText("Dotaz5");

        jRadioBtnMoznost17.setBackground(new Color(255, 255, 255));
        buttonGroup5.add(jRadioBtnMoznost17);
        jRadioBtnMoznost17.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost18.setBackground(new Color(255, 255, 255));
        buttonGroup5.add(jRadioBtnMoznost18);
        jRadioBtnMoznost18.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost19.setBackground(new Color(255, 255, 255));
        buttonGroup5.add(jRadioBtnMoznost19);
        jRadioBtnMoznost19.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost20.setBackground(new Color(255, 255, 255));
        buttonGroup5.add(jRadioBtnMoznost20);
        jRadioBtnMoznost20.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt5.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt5.setText("Hodnocení 5");

        GroupLayout jPanelOtazka5Layout = new GroupLayout(jPanelOtazka5);
        jPanelOtazka5.setLayout(jPanelOtazka5Layout);
        jPanelOtazka5Layout.setHorizontalGroup(
            jPanelOtazka5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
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
        jPanelOtazka5Layout.setVerticalGroup(
            jPanelOtazka5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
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

        jPanelOtazka6.setBackground(new Color(255, 255, 255));
        // jPanelOtazka6 is shown as question 4, and its buttons join buttonGroup4.
        jPanelOtazka6.setBorder(BorderFactory.createTitledBorder("Otázka č. 4:"));
        jPanelOtazka6.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz6.setBackground(new Color(255, 255, 255));
        jLblDotaz6.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz6.setText("Dotaz4");

        jRadioBtnMoznost21.setBackground(new Color(255, 255, 255));
        buttonGroup4.add(jRadioBtnMoznost21);
        jRadioBtnMoznost21.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost22.setBackground(new Color(255, 255, 255));
        buttonGroup4.add(jRadioBtnMoznost22);
        jRadioBtnMoznost22.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost23.setBackground(new Color(255, 255, 255));
        buttonGroup4.add(jRadioBtnMoznost23);
        jRadioBtnMoznost23.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost24.setBackground(new Color(255, 255, 255));
        buttonGroup4.add(jRadioBtnMoznost24);
        jRadioBtnMoznost24.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt6.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt6.setText("Hodnocení 4");

        GroupLayout jPanelOtazka6Layout = new GroupLayout(jPanelOtazka6);
        jPanelOtazka6.setLayout(jPanelOtazka6Layout);
        jPanelOtazka6Layout.setHorizontalGroup(
            jPanelOtazka6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOtazka6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOtazka6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOtazka6Layout.createSequentialGroup()
                        .addGroup(jPanelOtazka6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRadioBtnMoznost23)
                            .addComponent(jRadioBtnMoznost22)
                            .addComponent(jRadioBtnMoznost21)
                            .addComponent(jLblDotaz6))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanelOtazka6Layout.createSequentialGroup()
                        .addComponent(jRadioBtnMoznost24)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLblVyhodnoceniOt6))))
        );
        jPanelOtazka6Layout.setVerticalGroup(
            jPanelOtazka6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelOtazka6Layout.createSequentialGroup()
                .addComponent(jLblDotaz6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost21)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost22)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost23)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost24))
            .addComponent(jLblVyhodnoceniOt6, GroupLayout.Alignment.TRAILING)
        );

        jPanelOtazka7.setBackground(new Color(255, 255, 255));
        // jPanelOtazka7 is shown as question 9, with buttonGroup9.
        jPanelOtazka7.setBorder(BorderFactory.createTitledBorder("Otázka č. 9:"));
        jPanelOtazka7.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz7.setBackground(new Color(255, 255, 255));
        jLblDotaz7.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz7.setText("Dotaz9");

        jRadioBtnMoznost25.setBackground(new Color(255, 255, 255));
        buttonGroup9.add(jRadioBtnMoznost25);
        jRadioBtnMoznost25.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost26.setBackground(new Color(255, 255, 255));
        buttonGroup9.add(jRadioBtnMoznost26);
        jRadioBtnMoznost26.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost27.setBackground(new Color(255, 255, 255));
        buttonGroup9.add(jRadioBtnMoznost27);
        jRadioBtnMoznost27.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost28.setBackground(new Color(255, 255, 255));
        buttonGroup9.add(jRadioBtnMoznost28);
        jRadioBtnMoznost28.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt7.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt7.setText("Hodnocení 9");

        GroupLayout jPanelOtazka7Layout = new GroupLayout(jPanelOtazka7);
        jPanelOtazka7.setLayout(jPanelOtazka7Layout);
        jPanelOtazka7Layout.setHorizontalGroup(
            jPanelOtazka7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOtazka7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOtazka7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOtazka7Layout.createSequentialGroup()
                        .addGroup(jPanelOtazka7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRadioBtnMoznost27)
                            .addComponent(jRadioBtnMoznost26)
                            .addComponent(jRadioBtnMoznost25)
                            .addComponent(jLblDotaz7))
                        .addContainerGap(425, Short.MAX_VALUE))
                    .addGroup(jPanelOtazka7Layout.createSequentialGroup()
                        .addComponent(jRadioBtnMoznost28)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLblVyhodnoceniOt7))))
        );
        jPanelOtazka7Layout.setVerticalGroup(
            jPanelOtazka7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelOtazka7Layout.createSequentialGroup()
                .addComponent(jLblDotaz7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost25)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost26)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost27)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost28))
            .addComponent(jLblVyhodnoceniOt7, GroupLayout.Alignment.TRAILING)
        );

        jPanelOtazka8.setBackground(new Color(255, 255, 255));
        jPanelOtazka8.setBorder(BorderFactory.createTitledBorder("Otázka č. 8:"));
        jPanelOtazka8.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz8.setBackground(new Color(255, 255, 255));
        jLblDotaz8.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz8.setText("Dotaz8");

        jRadioBtnMoznost29.setBackground(new Color(255, 255, 255));
        buttonGroup8.add(jRadioBtnMoznost29);
        jRadioBtnMoznost29.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost30.setBackground(new Color(255, 255, 255));
        buttonGroup8.add(jRadioBtnMoznost30);
        jRadioBtnMoznost30.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost31.setBackground(new Color(255, 255, 255));
        buttonGroup8.add(jRadioBtnMoznost31);
        jRadioBtnMoznost31.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost32.setBackground(new Color(255, 255, 255));
        buttonGroup8.add(jRadioBtnMoznost32);
        jRadioBtnMoznost32.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt8.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt8.setText("Hodnocení 8");

        GroupLayout jPanelOtazka8Layout = new GroupLayout(jPanelOtazka8);
        jPanelOtazka8.setLayout(jPanelOtazka8Layout);
        jPanelOtazka8Layout.setHorizontalGroup(
            jPanelOtazka8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOtazka8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOtazka8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOtazka8Layout.createSequentialGroup()
                        .addGroup(jPanelOtazka8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRadioBtnMoznost31)
                            .addComponent(jRadioBtnMoznost30)
                            .addComponent(jRadioBtnMoznost29)
                            .addComponent(jLblDotaz8))
                        .addContainerGap(425, Short.MAX_VALUE))
                    .addGroup(jPanelOtazka8Layout.createSequentialGroup()
                        .addComponent(jRadioBtnMoznost32)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLblVyhodnoceniOt8))))
        );
        jPanelOtazka8Layout.setVerticalGroup(
            jPanelOtazka8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelOtazka8Layout.createSequentialGroup()
                .addComponent(jLblDotaz8)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost29)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost30)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost31)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost32))
            .addComponent(jLblVyhodnoceniOt8, GroupLayout.Alignment.TRAILING)
        );

        jPanelOtazka9.setBackground(new Color(255, 255, 255));
        // jPanelOtazka9 is shown as question 7, with buttonGroup7.
        jPanelOtazka9.setBorder(BorderFactory.createTitledBorder("Otázka č. 7:"));
        jPanelOtazka9.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz9.setBackground(new Color(255, 255, 255));
        jLblDotaz9.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz9.setText("Dotaz7");

        jRadioBtnMoznost33.setBackground(new Color(255, 255, 255));
        buttonGroup7.add(jRadioBtnMoznost33);
        jRadioBtnMoznost33.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost34.setBackground(new Color(255, 255, 255));
        buttonGroup7.add(jRadioBtnMoznost34);
        jRadioBtnMoznost34.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost35.setBackground(new Color(255, 255, 255));
        buttonGroup7.add(jRadioBtnMoznost35);
        jRadioBtnMoznost35.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost36.setBackground(new Color(255, 255, 255));
        buttonGroup7.add(jRadioBtnMoznost36);
        jRadioBtnMoznost36.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt9.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt9.setText("Hodnocení 7");

        GroupLayout jPanelOtazka9Layout = new GroupLayout(jPanelOtazka9);
        jPanelOtazka9.setLayout(jPanelOtazka9Layout);
        // In this panel the gap between the fourth option and the result label prefers 372 pixels
        // instead of the default, while the gap after the top block uses the default.
        jPanelOtazka9Layout.setHorizontalGroup(
            jPanelOtazka9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOtazka9Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOtazka9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOtazka9Layout.createSequentialGroup()
                        .addGroup(jPanelOtazka9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRadioBtnMoznost35)
                            .addComponent(jRadioBtnMoznost34)
                            .addComponent(jRadioBtnMoznost33)
                            .addComponent(jLblDotaz9))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanelOtazka9Layout.createSequentialGroup()
                        .addComponent(jRadioBtnMoznost36)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 372, Short.MAX_VALUE)
                        .addComponent(jLblVyhodnoceniOt9))))
        );
        jPanelOtazka9Layout.setVerticalGroup(
            jPanelOtazka9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelOtazka9Layout.createSequentialGroup()
                .addComponent(jLblDotaz9)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost33)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost34)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost35)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost36))
            .addComponent(jLblVyhodnoceniOt9, GroupLayout.Alignment.TRAILING)
        );

        jPanelOtazka10.setBackground(new Color(255, 255, 255));
        // jPanelOtazka10 is shown as question 12, with buttonGroup12.
        jPanelOtazka10.setBorder(BorderFactory.createTitledBorder("Otázka č. 12:"));
        jPanelOtazka10.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz10.setBackground(new Color(255, 255, 255));
        jLblDotaz10.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz10.setText("Dotaz12");

        jRadioBtnMoznost37.setBackground(new Color(255, 255, 255));
        buttonGroup12.add(jRadioBtnMoznost37);
        jRadioBtnMoznost37.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost38.setBackground(new Color(255, 255, 255));
        buttonGroup12.add(jRadioBtnMoznost38);
        jRadioBtnMoznost38.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost39.setBackground(new Color(255, 255, 255));
        buttonGroup12.add(jRadioBtnMoznost39);
        jRadioBtnMoznost39.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost40.setBackground(new Color(255, 255, 255));
        buttonGroup12.add(jRadioBtnMoznost40);
        jRadioBtnMoznost40.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt10.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt10.setText("Hodnocení 12");

        GroupLayout jPanelOtazka10Layout = new GroupLayout(jPanelOtazka10);
        jPanelOtazka10.setLayout(jPanelOtazka10Layout);
        jPanelOtazka10Layout.setHorizontalGroup(
            jPanelOtazka10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOtazka10Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOtazka10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOtazka10Layout.createSequentialGroup()
                        .addGroup(jPanelOtazka10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRadioBtnMoznost39)
                            .addComponent(jRadioBtnMoznost38)
                            .addComponent(jRadioBtnMoznost37)
                            .addComponent(jLblDotaz10))
                        .addContainerGap(417, Short.MAX_VALUE))
                    .addGroup(jPanelOtazka10Layout.createSequentialGroup()
                        .addComponent(jRadioBtnMoznost40)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLblVyhodnoceniOt10))))
        );
        jPanelOtazka10Layout.setVerticalGroup(
            jPanelOtazka10Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelOtazka10Layout.createSequentialGroup()
                .addComponent(jLblDotaz10)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost37)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost38)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost39)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost40))
            .addComponent(jLblVyhodnoceniOt10, GroupLayout.Alignment.TRAILING)
        );

        jPanelOtazka11.setBackground(new Color(255, 255, 255));
        jPanelOtazka11.setBorder(BorderFactory.createTitledBorder("Otázka č. 11:"));
        jPanelOtazka11.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz11.setBackground(new Color(255, 255, 255));
        jLblDotaz11.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz11.setText("Dotaz11");

        jRadioBtnMoznost41.setBackground(new Color(255, 255, 255));
        buttonGroup11.add(jRadioBtnMoznost41);
        jRadioBtnMoznost41.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost42.setBackground(new Color(255, 255, 255));
        buttonGroup11.add(jRadioBtnMoznost42);
        jRadioBtnMoznost42.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost43.setBackground(new Color(255, 255, 255));
        buttonGroup11.add(jRadioBtnMoznost43);
        jRadioBtnMoznost43.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost44.setBackground(new Color(255, 255, 255));
        buttonGroup11.add(jRadioBtnMoznost44);
        jRadioBtnMoznost44.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt11.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt11.setText("Hodnocení 11");

        GroupLayout jPanelOtazka11Layout = new GroupLayout(jPanelOtazka11);
        jPanelOtazka11.setLayout(jPanelOtazka11Layout);
        jPanelOtazka11Layout.setHorizontalGroup(
            jPanelOtazka11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOtazka11Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOtazka11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOtazka11Layout.createSequentialGroup()
                        .addGroup(jPanelOtazka11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRadioBtnMoznost43)
                            .addComponent(jRadioBtnMoznost42)
                            .addComponent(jRadioBtnMoznost41)
                            .addComponent(jLblDotaz11))
                        .addContainerGap(417, Short.MAX_VALUE))
                    .addGroup(jPanelOtazka11Layout.createSequentialGroup()
                        .addComponent(jRadioBtnMoznost44)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLblVyhodnoceniOt11))))
        );
        jPanelOtazka11Layout.setVerticalGroup(
            jPanelOtazka11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelOtazka11Layout.createSequentialGroup()
                .addComponent(jLblDotaz11)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost41)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost42)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost43)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost44))
            .addComponent(jLblVyhodnoceniOt11, GroupLayout.Alignment.TRAILING)
        );

        jPanelOtazka12.setBackground(new Color(255, 255, 255));
        // jPanelOtazka12 is shown as question 10, with buttonGroup10.
        jPanelOtazka12.setBorder(BorderFactory.createTitledBorder("Otázka č. 10:"));
        jPanelOtazka12.setFont(new Font("Cambria", Font.PLAIN, 11));

        jLblDotaz12.setBackground(new Color(255, 255, 255));
        jLblDotaz12.setFont(new Font("Tahoma", Font.BOLD, 12));
        jLblDotaz12.setText("Dotaz10");

        jRadioBtnMoznost45.setBackground(new Color(255, 255, 255));
        buttonGroup10.add(jRadioBtnMoznost45);
        jRadioBtnMoznost45.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost46.setBackground(new Color(255, 255, 255));
        buttonGroup10.add(jRadioBtnMoznost46);
        jRadioBtnMoznost46.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost47.setBackground(new Color(255, 255, 255));
        buttonGroup10.add(jRadioBtnMoznost47);
        jRadioBtnMoznost47.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jRadioBtnMoznost48.setBackground(new Color(255, 255, 255));
        buttonGroup10.add(jRadioBtnMoznost48);
        jRadioBtnMoznost48.setCursor(new Cursor(Cursor.HAND_CURSOR));

        jLblVyhodnoceniOt12.setFont(new Font("Cambria", Font.PLAIN, 14));
        jLblVyhodnoceniOt12.setText("Hodnocení 10");

        GroupLayout jPanelOtazka12Layout = new GroupLayout(jPanelOtazka12);
        jPanelOtazka12.setLayout(jPanelOtazka12Layout);
        jPanelOtazka12Layout.setHorizontalGroup(
            jPanelOtazka12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelOtazka12Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelOtazka12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelOtazka12Layout.createSequentialGroup()
                        .addGroup(jPanelOtazka12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jRadioBtnMoznost47)
                            .addComponent(jRadioBtnMoznost46)
                            .addComponent(jRadioBtnMoznost45)
                            .addComponent(jLblDotaz12))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanelOtazka12Layout.createSequentialGroup()
                        .addComponent(jRadioBtnMoznost48)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLblVyhodnoceniOt12))))
        );
        jPanelOtazka12Layout.setVerticalGroup(
            jPanelOtazka12Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelOtazka12Layout.createSequentialGroup()
                .addComponent(jLblDotaz12)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost45)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost46)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost47)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jRadioBtnMoznost48))
            .addComponent(jLblVyhodnoceniOt12, GroupLayout.Alignment.TRAILING)
        );

        // The outer layout stacks the twelve question panels in one column.
        GroupLayout jPnlOtazkyLayout = new GroupLayout(jPnlOtazky);
        jPnlOtazky.setLayout(jPnlOtazkyLayout);
        // The panels are named here in title order 1 to 12 (fields 1, 2, 3, 6, 5, 4, 9, 8, 7, 12,
        // 11, 10), which becomes the child order of jPnlOtazky. The handler's question index and
        // zobrazReseni's j count panels in this order, so the panel titled n is tied to the
        // chapter's question at index n - 1. Every panel may stretch to the full width.
        jPnlOtazkyLayout.setHorizontalGroup(
            jPnlOtazkyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPnlOtazkyLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPnlOtazkyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanelOtazka1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelOtazka2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelOtazka3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelOtazka6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelOtazka5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelOtazka4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelOtazka9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelOtazka8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelOtazka7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelOtazka12, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelOtazka11, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanelOtazka10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Panels keep their preferred heights, except the third of each block of three, which may
        // shrink to its minimum. A 4-pixel gap separates the first two of each block, and related
        // gaps are used elsewhere. The final container gap grows without bound and takes the spare
        // height, so the column stays at the top.
        jPnlOtazkyLayout.setVerticalGroup(
            jPnlOtazkyLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPnlOtazkyLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanelOtazka1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4)
                .addComponent(jPanelOtazka2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelOtazka3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelOtazka6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4)
                .addComponent(jPanelOtazka5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelOtazka4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelOtazka9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4)
                .addComponent(jPanelOtazka8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelOtazka7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelOtazka12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4)
                .addComponent(jPanelOtazka11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelOtazka10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Questions fill the centre, getting all the space the bottom strip leaves.
        add(jPnlOtazky, BorderLayout.CENTER);

    }

    /**
     * Loads a chapter into the panel: stores the context, flattens questions and options, deals
     * their images to the labels and buttons in container order, then either enables answering
     * (test true) or shows stored attempt pokus as a review. Every image path must resolve through
     * getClass().getResource; a missing one gives null, which the ImageIcon URL constructor
     * rejects with a NullPointerException.
     */
    public void nastavTest(SKapitola kapitola, String jmeno, int cisloKapitoly, boolean test, int pokus) {
        // Set true on every load; review mode sets it back to false at once through zobrazReseni,
        // while test mode does so only after a complete answer sheet is evaluated.
        Main.blokace(true);
        this.kapitola = kapitola;
        this.jmeno = jmeno;
        this.cisloKapitoly = cisloKapitoly;
        this.pokus = pokus;
        // New lists on every call, so loading another chapter keeps none of the previous one's
        // questions or options.
        moznosti = new ArrayList<>();
        dotazy = new ArrayList<>();
        // Flattens the chapter: questions go to dotazy in list order and their options to
        // moznosti, so with four options each, question k's options sit at indices 4k to 4k + 3.
        Iterator<SOtazka> itOtazka = kapitola.getOtazky().iterator();
        while (itOtazka.hasNext()) {
            SOtazka otazka = itOtazka.next();
            dotazy.add(otazka);
            Iterator<SMoznost> itMoznost = otazka.getMoznosti().iterator();
            while (itMoznost.hasNext()) {
                moznosti.add(itMoznost.next());
            }
        }

        // Restarts at the first question and option for the dealing walk below.
        itOtazka = dotazy.iterator();
        Iterator<SMoznost> itMoznost = moznosti.iterator();

        // Walks the question panels in title order and, inside each, the children in the order
        // fixed by its GroupLayout.
        for (Component pan : jPnlOtazky.getComponents()) {

            // Only question panels are expected here; the check guards the cast.
            if (pan instanceof JPanel) {
                for (Component lbl : ((JPanel) pan).getComponents()) {

                    if (lbl instanceof JLabel) {
                        // A label still carrying the "Dotaz" placeholder, or the question image
                        // of an earlier call on the same panel, takes the next question. Its text
                        // is cleared below. With fewer than twelve questions, the remaining labels
                        // keep their placeholder.
                        if ((((JLabel) lbl).getText().startsWith("Dotaz") || ((JLabel) lbl).getIcon() != null) && itOtazka.hasNext()) {
                            // getDotaz supplies a resource path for the question image, looked up
                            // through getClass().getResource.
                            String dotaz = itOtazka.next().getDotaz();
                            ((JLabel) lbl).setIcon(new ImageIcon(getClass().getResource(dotaz)));
                            ((JLabel) lbl).setText("");
                        }
                    }
                    // Each radio button takes the next option in sequence, so buttons and options
                    // pair up only while every question has exactly four options; a fifth option
                    // in one question would shift every later pairing by one.
                    if (lbl instanceof JRadioButton && itMoznost.hasNext()) {
                        SMoznost moznost = itMoznost.next();
                        // obsah is the option's plain image; vybrano, set as the selected icon, is
                        // what shows while that button is chosen.
                        String obsah = moznost.getObsah();
                        ((JRadioButton) lbl).setIcon(new ImageIcon(getClass().getResource(obsah)));
                        String vybrano = moznost.getVybrano();
                        ((JRadioButton) lbl).setSelectedIcon(new ImageIcon(getClass().getResource(vybrano)));

                    }
                }
            }

        }
        // Review mode: restores the score of attempt pokus and draws the marked answers instead of
        // enabling the button.
        if (!test) {
            // List index is pokus - 2, so pokus 3 reads the hodnoceni entry at index 1;
            // zobrazReseni uses the same offset for the oznaceno and body lists.
            hodnoceni = kapitola.getHodnoceni().get(pokus - 2);
            zobrazReseni(pokus);
        } else {
            // In test mode the button must be shown and enabled, since zobrazReseni may have
            // hidden and disabled it earlier.
            jBtnVyhodnotit.setVisible(true);
            jBtnVyhodnotit.setEnabled(true);
        }

    }

    /**
     * Marks stored attempt pokus on the panel: writes the overall score from hodnoceni, frames the
     * option chosen in that attempt with its evaluation image and sets each result label to right
     * or wrong. hodnoceni must already hold that attempt's score, which both callers set first,
     * and moznosti and dotazy must have been filled by nastavTest.
     */
    private void zobrazReseni(int pokus) {
        // Passes false to Main.blokace on entry, whichever caller reached here.
        Main.blokace(false);
        // The results replace the button: the score label appears and the button is hidden and
        // disabled, so a reviewed attempt cannot be evaluated again until nastavTest runs in test
        // mode.
        jLblVyhodnoceni.setVisible(true);
        jBtnVyhodnotit.setVisible(false);
        jBtnVyhodnotit.setEnabled(false);
        // For example a score of 9 shows "Hodnocení testu: 9/12"; the denominator is fixed at
        // twelve.
        jLblVyhodnoceni.setText("Hodnocení testu: " + hodnoceni + "/12");

        // i is the option position within the current question, 0 to 3, carried across panels; j
        // indexes the chapter's question for the current panel.
        int i = 0;
        int j = 0;
        // Fresh iterators pair the buttons with moznosti and the result labels with dotazy in the
        // same order nastavTest used.
        Iterator<SMoznost> itMoznost = moznosti.iterator();
        Iterator<SOtazka> itDotaz = dotazy.iterator();
        for (Component pan : jPnlOtazky.getComponents()) {

            if (pan instanceof JPanel) {
                // One entry per attempt, holding the option index chosen in that
                // attempt as stored by jBtnVyhodnotitActionPerformed.
                List<Integer> oznaceno = kapitola.getOtazky().get(j).getOznaceno();
                j++;

                // Only radio buttons and result labels are changed; question labels keep their
                // images.
                for (Component jrb : ((JPanel) pan).getComponents()) {
                    if (jrb instanceof JRadioButton && itMoznost.hasNext()) {
                        SMoznost moznost = itMoznost.next();
                        // A button is framed when its position matches the index stored for this
                        // attempt: if question 0 holds 2 at the attempt index, the third button in
                        // the first panel's container order gets the evaluation image and a
                        // 2-pixel black border. Setting both icons to one image makes the look
                        // independent of which button is currently selected.
                        if (oznaceno.get(pokus - 2).equals(i)) {
                            ((JRadioButton) jrb).setIcon(new ImageIcon(getClass().getResource(moznost.getVyhodnoceni())));
                            ((JRadioButton) jrb).setSelectedIcon(new ImageIcon(getClass().getResource(moznost.getVyhodnoceni())));
                            ((JRadioButton) jrb).setBorder(BorderFactory.createLineBorder(Color.black, 2));
                            ((JRadioButton) jrb).setBorderPainted(true);
                        } else {
                            ((JRadioButton) jrb).setIcon(new ImageIcon(getClass().getResource(moznost.getObsah())));
                            ((JRadioButton) jrb).setSelectedIcon(new ImageIcon(getClass().getResource(moznost.getObsah())));
                            // drops the frame of an earlier review on the same panel
                            ((JRadioButton) jrb).setBorderPainted(false);
                        }
                        // each question has four options
                        i++;
                        if (i == 4) {
                            i = 0;
                        }
                    }
                    // The result label is found by its "Hodnocení" placeholder or by the verdict
                    // an earlier review wrote, so a second review on the same panel replaces it.
                    if (jrb instanceof JLabel && ((JLabel) jrb).getText().matches("Hodnocení.*|správně|špatně") && itDotaz.hasNext()) {
                        ((JLabel) jrb).setVisible(true);
                        // Result labels pair with questions in dotazy order, one per panel.
                        SOtazka sotazka = itDotaz.next();
                        // A stored point of 1 for this attempt means correct; 0, the only other
                        // value the handler stores, means wrong.
                        if (sotazka.getBody().get(pokus - 2).equals(1)) {
                            ((JLabel) jrb).setText("správně");
                        } else {
                            ((JLabel) jrb).setText("špatně");
                        }
                    }
                }
            }
        }
    }

    /**
     * Evaluates the answer sheet: stops unless all twelve questions are answered, then appends to
     * every question the chosen option index and a 1 or 0 point, sums the newest points into a
     * score, records it on the chapter, reports it in a dialog, writes the chapter back into the
     * user's chapter list and switches the panel to the review.
     */
    private void jBtnVyhodnotitActionPerformed(ActionEvent evt) {
        // getSelection is null for a group with no selected button, so any unanswered question
        // stops the evaluation.
        if (buttonGroup1.getSelection() == null
                || buttonGroup2.getSelection() == null
                || buttonGroup3.getSelection() == null
                || buttonGroup4.getSelection() == null
                || buttonGroup5.getSelection() == null
                || buttonGroup6.getSelection() == null
                || buttonGroup7.getSelection() == null
                || buttonGroup8.getSelection() == null
                || buttonGroup9.getSelection() == null
                || buttonGroup10.getSelection() == null
                || buttonGroup11.getSelection() == null
                || buttonGroup12.getSelection() == null) {
            // Nothing is recorded on this path; the user can finish answering and press the button
            // again.
            JOptionPane.showMessageDialog(null, "Nebyly označeny všechny otázky.", "Chyba", JOptionPane.ERROR_MESSAGE);
        } else {
            // Reached only after the completeness check passes, so an incomplete sheet leaves the
            // state nastavTest set.
            Main.blokace(false);
            // Reset because the field may still hold a score from an earlier review or evaluation.
            hodnoceni = 0;

            // i indexes the chapter's question and j the option within it; j advances with every
            // radio button, selected or not, and i every fourth, keeping both in step with the
            // container order.
            int i = 0;
            int j = 0;


            for (Component pan : jPnlOtazky.getComponents()) {
                if (pan instanceof JPanel) {
                    for (Component jrb : ((JPanel) pan).getComponents()) {

                        if (jrb instanceof JRadioButton) {
                            // A group allows at most one selected button and the check above
                            // ensures one per group, so each question gets exactly one new
                            // oznaceno and body entry per evaluation.
                            if (((JRadioButton) jrb).isSelected()) {
                                // Appends the position, 0 to 3, of the chosen button in container
                                // order; index 0 is the button third in the panel's field
                                // numbering, such as Moznost3 or Moznost7.
                                kapitola.getOtazky().get(i).getOznaceno().add(j);
                                // The option at the same index in the question's own option list
                                // decides the point, 1 if isSpravne, else 0; this matches the
                                // image the user saw because nastavTest dealt the options in that
                                // same list order.
                                if (kapitola.getOtazky().get(i).getMoznosti().get(j).isSpravne()) {
                                    kapitola.getOtazky().get(i).getBody().add(1);
                                } else {
                                    kapitola.getOtazky().get(i).getBody().add(0);
                                }
                            }
                            // Counted for every button, so the next selected one gets its own
                            // position.
                            j++;

                            // after four options move on to the next question
                            if (j == 4) {
                                j = 0;
                                i++;
                            }
                        }
                    }
                }
            }
            // Adds each question's newest point. Only twelve questions received a point in the
            // loop above, so the sum is this attempt's score when the chapter holds exactly twelve
            // questions.
            Iterator<SOtazka> itOtazka = kapitola.getOtazky().iterator();
            while (itOtazka.hasNext()) {
                SOtazka otazka = itOtazka.next();
                // Example: 9 questions with a newest point of 1 and 3 with 0 give 9.
                hodnoceni += otazka.getBody().get(otazka.getBody().size() - 1);
            }

            // Appended as the newest entry, so attempt scores line up by position with the
            // oznaceno and body entries added above.
            kapitola.getHodnoceni().add(hodnoceni);
            // isAbsolvovano returns a count here, raised by one per evaluated attempt.
            kapitola.setAbsolvovano(kapitola.isAbsolvovano() + 1);
            // The percentage is truncated: 7 right gives 700 / 12.0 = 58.33, cast to 58; 12 right
            // gives 100.
            JOptionPane.showMessageDialog(null, "Máte celkem " + hodnoceni + " správných odpovědí. Vaše úspěšnost je " + (int) (hodnoceni * 100 / 12.0) + "%", "Vyhodnocení testu", JOptionPane.INFORMATION_MESSAGE);

            // Puts the updated chapter at index cisloKapitoly in the named user's chapter list.
            Main.getStream().getUzivatel(jmeno).getKapitoly().set(cisloKapitoly, kapitola);
            // Looks the same user up again and passes it to setUzivatel.
            Main.getStream().setUzivatel(Main.getStream().getUzivatel(jmeno));

            // Passes the new count minus one, which zobrazReseni turns into list index count - 3:
            // with a count of 5 after the increment it reads index 2 of each question's oznaceno
            // and body lists, while the score shown is the one just computed.
            zobrazReseni(kapitola.isAbsolvovano() - 1);
        }

    }
}
