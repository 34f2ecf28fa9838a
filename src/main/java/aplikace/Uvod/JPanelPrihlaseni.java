package aplikace.Uvod;

import aplikace.Main.Main;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import streamEntity.SUzivatel;

/**
 * Třída JPanel pro přihlášení (formulář)&#46;
 *
 */
public class JPanelPrihlaseni extends JPanel {


    private JButton jBtnPotvrd;
    private JLabel jLblHesloPr;
    private JLabel jLblPrezdivkaPr;
    private JPasswordField jPwFHesloPr;
    private JTextField jTxFPrezdivkaPr;

    /**
     * Konstruktor třídy JPanelPrihlaseni&#46;
     */
    public JPanelPrihlaseni() {
        initComponents();
    }

    /**
     * Vygenerovaný kód umístění komponent JPanelPrihlaseni&#46;
     * <p> Pomocí BaseLine&#46;
     */
    @SuppressWarnings("unchecked")             
    private void initComponents() {

        jTxFPrezdivkaPr = new JTextField();
        jPwFHesloPr = new JPasswordField();
        jLblPrezdivkaPr = new JLabel();
        jLblHesloPr = new JLabel();
        jBtnPotvrd = new JButton();

        setBackground(new Color(255, 255, 255));
        setPreferredSize(new Dimension(288, 169));

        jTxFPrezdivkaPr.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jTxFPrezdivkaPr.setPreferredSize(new Dimension(100, 20));
        // pokud je někde klávesa ENTER -> prihlas()
        jTxFPrezdivkaPr.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTxFPrezdivkaPrKeyPressed(evt);
            }
        });

        jPwFHesloPr.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jPwFHesloPr.setPreferredSize(new Dimension(100, 20));
        // pokud je někde klávesa ENTER -> prihlas()
        jPwFHesloPr.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jPwFHesloPrKeyPressed(evt);
            }
        });

        jLblPrezdivkaPr.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jLblPrezdivkaPr.setText("Login");

        jLblHesloPr.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jLblHesloPr.setText("Heslo");

        jBtnPotvrd.setFont(new Font("Cambria", Font.PLAIN, 14)); // NOI18N
        jBtnPotvrd.setText("Vstup");
        // pokud je stisknuto tlacitko -> prihlas()
        jBtnPotvrd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBtnPotvrdActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(75, 75, 75)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLblHesloPr)
                                        .addComponent(jLblPrezdivkaPr))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                                .addGap(10, 10, 10)
                                                .addComponent(jBtnPotvrd))
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                .addComponent(jPwFHesloPr, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(jTxFPrezdivkaPr, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap(75, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(41, 41, 41)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jTxFPrezdivkaPr, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLblPrezdivkaPr))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jPwFHesloPr, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLblHesloPr))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jBtnPotvrd)
                                .addContainerGap(41, Short.MAX_VALUE))
        );
    }

    /**
     * Metoda pro zpracování akce při stisknuti tlačítka - volá funkci prihlas()&#46;
     */
    private void jBtnPotvrdActionPerformed(ActionEvent evt) {

        prihlas();
    }

    /**
     * Metoda pro zpracování akce při stisknuti klávesy v poli pro heslo - volá funkci prihlas()&#46;
     */
    private void jPwFHesloPrKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            prihlas();
    }

    /**
     * Metoda pro zpracování akce při stisknuti klávesy v poli pro login - volá funkci prihlas()&#46;
     */
    private void jTxFPrezdivkaPrKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            prihlas();
    }

    /**
     * Funkce pro porovnání zadaných údajů se záznamy uživatelů ve streamu<br>
     * Pokud je vrácena hodnota:<br>
     * * 0 -> Nezadané jméno nebo heslo v TextField <br>
     * * 1 -> Uživatel s tímto jménem neexistuje <br>
     * * 2 -> Zadané heslo není správné <br>
     * * 3 -> Uživatel úspěšně přihlášen <br>
     * @param jmeno uzivatelske login
     * @param heslo uzivatelske heslo
     * @return int návratová hodnota
     */
    private int prihlaseni(String jmeno, String heslo){

        List<SUzivatel> uzivatele = Main.getStream().getUzivatele();

        if ((!jmeno.isEmpty()) && (!heslo.isEmpty())){ //kontrola zadaných údajů, nemusí se zpracovávat dál, pokud nejsou zadané

            if (uzivatele != null){
                //porovnávání údajů hashe - bezpečnost
                Iterator<SUzivatel> it = uzivatele.iterator();
                SUzivatel uzivatel = null;
                boolean existence = false;
                while (it.hasNext()) {
                    uzivatel = it.next();
                    String prezdivka = uzivatel.getPrezdivka();
                    if (prezdivka.equals(jmeno)) {
                        existence = true;
                        break;
                    }
                }
                if (existence) {
                    if (uzivatel.getHeslo().equals(MD5(heslo))) return 3;
                    else return 2;
                } else return 1;
            } else return 1;
        } else return 0;

    }

    /**
     * Funkce pro zahašování (MD5)&#46;
     * <p> Vrací hash zadaného řetězce v šestnáctkové podobě, při chybě null&#46;
     * @param zdroj uzivatelske zadane heslo
     * @return String zahashovana zadana data
     */
    private String MD5(String zdroj){

        try {
            // vytvoř instanci MessageDigest pro konkrétní šifru
            MessageDigest typSifry = MessageDigest.getInstance("MD5");
            // dělá z řetězce pole bajtů a zahašuje ho
            byte[] poleZnaku = typSifry.digest(zdroj.getBytes("UTF-8"));
            // převod každého bajtu na dva hexadecimální znaky
            // (cislo mezi nulou a 255, zapsané v šestnáctkové formě, "00" do "ff")
            StringBuilder buffer = new StringBuilder();
            for (int i=0; i<poleZnaku.length; i++)
                buffer.append(Integer.toHexString(poleZnaku[i] & 0xFF | 0x100).substring(1,3));
            return buffer.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException ex) {
            Logger.getLogger(JPanelPrihlaseni.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    /**
     * Funkce pro validaci informací z funkce prihlaseni(jmeno, heslo)<br>
     * Pokud je vrácena hodnota:<br>
     * * 0 -> Nezadané jméno nebo heslo v TextField <br>
     * * 1 -> Uživatel s tímto jménem neexistuje <br>
     * * 2 -> Zadané heslo není správné <br>
     * * 3 -> Uživatel úspěšně přihlášen <br>
     * Pokud je úspěšně přihlášen, je okno Uvod skryto a zobrazeno okno Kurz&#46;
     */
    private void prihlas(){

        String heslo = new String(jPwFHesloPr.getPassword());

        switch (prihlaseni(jTxFPrezdivkaPr.getText(), heslo)){
            case 0: JOptionPane.showMessageDialog(this, "Nezadané jméno nebo heslo", "Chyba", JOptionPane.ERROR_MESSAGE);
                vymazTextovaPole(); //smaže zadaná data
                break;
            case 1: JOptionPane.showMessageDialog(this, "Uživatel s tímto jménem neexistuje", "Chyba", JOptionPane.ERROR_MESSAGE);
                vymazTextovaPole();
                break;
            case 2: JOptionPane.showMessageDialog(this, "Zadané heslo není správné", "Chyba", JOptionPane.ERROR_MESSAGE);
                vymazTextovaPole();
                break;
            case 3: JOptionPane.showMessageDialog(this, "Uživatel úspěšně přihlášen", "Úspěch", JOptionPane.INFORMATION_MESSAGE);
                Main.setVisible(0); // zobrazí okno Kurz
                Main.setJmeno(jTxFPrezdivkaPr.getText());
                vymazTextovaPole();
                break;
            default: break;
        }
        nastavFocus();
    }

    /**
     * Funkce pro nastavení kurzoru do TextField PrezdivkaPr&#46;
     */
    public void nastavFocus() {
        jTxFPrezdivkaPr.requestFocusInWindow();
    }

    /**
     * Funkce pro vymazání textu v TextField&#46;
     */
    public void vymazTextovaPole(){
        jTxFPrezdivkaPr.setText("");
        jPwFHesloPr.setText("");
    }

}
