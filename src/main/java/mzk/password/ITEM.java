package mzk.password;

/**
 * Holds one display record whose fields are grouped by prefix. The plain item_ fields serve the
 * email view, bn_ serves bank, sn_ social, ebn_ internet banking, sh_ shop and atm_ card rows.
 * Each adapter reads only its own group. The img_ ints are drawable resource ids passed to
 * setImageResource.
 */
public class ITEM {
    String main_no;
    String main_name;
    String item_no;
    String item_name;
    String item_id;
    String item_pswd;
    int image;
    float sensor;
    int img_email;

    String bn_item_no;
    String bn_item_name;
    String bn_item_hol;
    String bn_item_ac;
    String bn_item_ifsc;
    String bn_item_time;
    int img_bank;

    String sn_item_name;
    String sn_item_pswd;
    String sn_item_id;
    String sn_item_no;
    int img_social;

    String ebn_item_no;
    String ebn_item_name;
    String ebn_item_id;
    String ebn_item_pswd;
    String ebn_item_tpswd;
    int img_ebank;

    String sh_item_no;
    String sh_item_name;
    String sh_item_id;
    String sh_item_pswd;
    int img_shop;

    String atm_item_no;
    String atm_item_name;
    String atm_item_type;
    String atm_item_hol;
    String atm_item_num;
    String atm_item_exp;
    String atm_item_cvv;
    String atm_item_pin;
    int img_atm;

}
