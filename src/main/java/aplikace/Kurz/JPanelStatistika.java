/*
 * Shows a user's test results as percentages in two read-only Swing tables: a six-row chapter
 * table with three test columns, and a two-row table for the final test and the overall total. The
 * constructor builds both tables through initComponents and then styles their headers. Callers
 * fill cells through nastavHodnotu, which sends rows 0–5 to the first table and rows from 6 on to
 * the second, and reset them with vymazTabulku. Both methods write display strings straight into
 * the table models, so the first column's chapter labels stay in place as long as callers pass
 * column indexes from 1.
 */
package aplikace.Kurz;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Třída JPanel pro zobrazení statistiky o průchodu uživatele&#46;
 *
 */
public class JPanelStatistika extends JPanel {


    private JScrollPane jScPTab;
    private JScrollPane jScPTabulka;
    private JTable jTblStat;
    private JTable jTblStatistika;

    /**
     * Konstruktor třídy JPanelStatistika&#46;
     */
    public JPanelStatistika() {
        // initComponents must run before the styling below, because it creates the tables and
        // scroll panes that these lines use.
        initComponents();

        // vzhled hlavní tabulky
        jTblStatistika.getTableHeader().setBackground(new Color(0,204,255));
        jTblStatistika.getTableHeader().setFont(new Font("Cambria", Font.PLAIN, 14));
        jTblStatistika.getTableHeader().setBorder(BorderFactory.createLineBorder(Color.BLACK));
        // Replaces the null border set in initComponents with an empty one, so the scroll pane
        // draws no frame of its own around the table's line border.
        jScPTabulka.setBorder(BorderFactory.createEmptyBorder());

        // vzhled vedlejší tabulky
        jTblStat.getTableHeader().setBackground(new Color(0,204,255));
        jTblStat.getTableHeader().setFont(new Font("Cambria", Font.PLAIN, 14));
        jTblStat.getTableHeader().setBorder(BorderFactory.createLineBorder(Color.BLACK));
        jScPTab.setBorder(BorderFactory.createEmptyBorder());
    }

    /**
     * Funkce pro nastavení hodnoty do tabulky&#46;
     * <p> Hodnota se zapíše do buňky určené číslem sloupce (test) a číslem řádku (kapitola)&#46;
     * @param sloupec označení sloupce, kam hodnota spadá
     * @param radek označení řádku, kam hodnota spadá
     * @param hodnota hodnota k nastavení
     */
    public void nastavHodnotu(int sloupec, int radek, double hodnota) {
        // Rows 0 to 5 are the six chapter rows of the main table; any higher row number belongs to
        // the side table.
        if (radek < 6 ) { // hlavní tabulka - hodnocení v procentech
            if (hodnota != -1) { //-1 pokud nebyl test vyplněn
                // The raw value is multiplied by 20 and rounded, so 4.5 becomes "90 %" and 3.26
                // becomes "65 %" (65.2 rounds down). The -1 check comes first so an unfilled test
                // shows an empty cell instead of "-20 %".
                String sHodnota = Math.round(hodnota * 20) + " %";
                jTblStatistika.setValueAt(sHodnota, radek, sloupec);
            } else jTblStatistika.setValueAt("", radek, sloupec);
        } else { // z tabulky zavěrečného testu + celkové hodnocení - procenta
            if (hodnota != -1) {
                String sHodnota = Math.round(hodnota * 20) + " %";
                // Row 6 maps to the final-test row and row 7 to the total row, because the side
                // table's rows start at 0.
                jTblStat.setValueAt(sHodnota, radek - 6, sloupec);
            } else jTblStat.setValueAt("", radek - 6, sloupec);
        }
    }

    /**
     * Funkce pro smazání obsahu tabulky&#46;
     */
    public void vymazTabulku() {
        // Clears only test columns 1 to 3 of the six chapter rows; column 0 keeps the chapter
        // names.
        for (int i = 0; i < 6; i++) {
            for (int j = 1; j < 4; j++) { //smyčka pro průchod tabulkou
                jTblStatistika.setValueAt("", i, j);
            }
        }
        //vedlejší tabulka
        jTblStat.setValueAt("", 0, 1);
        jTblStat.setValueAt("", 1, 1);
    }

    /**
     * Vygenerovaný kód umístění komponent JPanelStatistika&#46;
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScPTabulka = new JScrollPane();
        jTblStatistika = new JTable();
        jScPTab = new JScrollPane();
        jTblStat = new JTable();

        setBackground(new Color(255, 255, 255));
        setFont(new Font("Cambria", Font.PLAIN, 14));
        setPreferredSize(new Dimension(550, 390));

        // A vertical gap of 100 pushes the first table 100 pixels below the panel's top edge and
        // separates the two tables.
        FlowLayout flowLayout = new FlowLayout(FlowLayout.CENTER, 5, 100);
        flowLayout.setAlignOnBaseline(true);
        setLayout(flowLayout);

        jScPTabulka.setBorder(null);
        // Both scrollbars are turned off, so the fixed sizes below must be large enough to show
        // every row.
        jScPTabulka.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScPTabulka.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScPTabulka.setFont(new Font("Cambria", Font.PLAIN, 14));
        jScPTabulka.setMaximumSize(new Dimension(500, 215));
        jScPTabulka.setMinimumSize(new Dimension(500, 215));
        jScPTabulka.setPreferredSize(new Dimension(500, 215));

        jTblStatistika.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jTblStatistika.setFont(new Font("Cambria", Font.PLAIN, 14));
        jTblStatistika.setModel(new DefaultTableModel(
                new Object [][] {
                        {"Sinus", null, null, null},
                        {"Cosinus", null, null, null},
                        {"Tangens/Cotangens", null, null, null},
                        {"Gon. vzorce", null, null, null},
                        {"Rovnice/Nerovnice", null, null, null},
                        {"Obecný trojúhelník", null, null, null},
                },
                new String [] {
                        "Kapitola", "Test 1", "Test 2", "Test 3"
                }
        ) {
            // rozdělení sloupců
            Class[] types = new Class [] {
                String.class, String.class, String.class, String.class
            };
            // Every entry is false, so the user cannot edit any cell; values change only through
            // setValueAt in nastavHodnotu and vymazTabulku.
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTblStatistika.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        jTblStatistika.setGridColor(new Color(0, 0, 0));
        jTblStatistika.setMaximumSize(new Dimension(400, 192));
        jTblStatistika.setMinimumSize(new Dimension(400, 192));
        // A height of 192 pixels fits exactly six rows at the row height of 32 set below.
        jTblStatistika.setPreferredSize(new Dimension(400, 192));
        jTblStatistika.setRowHeight(32);
        // With row selection off, a click does not highlight a whole row of results.
        jTblStatistika.setRowSelectionAllowed(false);
        jTblStatistika.setSelectionBackground(new Color(0, 204, 255));
        jTblStatistika.setSelectionForeground(new Color(0, 0, 0));
        // přiřazení tabulky skrolovacímu panelu
        jScPTabulka.setViewportView(jTblStatistika);

        add(jScPTabulka);

        jScPTab.setBorder(null);
        jScPTab.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScPTab.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScPTab.setFont(new Font("Cambria", Font.PLAIN, 14));
        jScPTab.setMaximumSize(new Dimension(500, 90));
        // A height of 90 pixels leaves room for the header plus two 32-pixel rows.
        jScPTab.setPreferredSize(new Dimension(500, 90));
        // vedlejší tabulka
        jTblStat.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jTblStat.setFont(new Font("Cambria", Font.PLAIN, 14));
        jTblStat.setModel(new DefaultTableModel(
                new Object [][] {
                        {"Závěrečný test", null},
                        {"Celkem", null}
                },
                new String [] {
                        "Kapitola", "Celkové hodnocení"
                }
        ) {
            Class[] types = new Class [] {
                String.class, String.class
            };
            // rozdělení sloupců
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTblStat.setGridColor(new Color(0, 0, 0));
        jTblStat.setRowHeight(32);

        jScPTab.setViewportView(jTblStat);

        add(jScPTab);

    }
}
