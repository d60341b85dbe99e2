package com.lc.agricultureding.activity;

/**
 * 代言商品 for an appointed endorser: the goods list as NewEndorsementPost sends it by default.
 */
public class EndorsenmentGoodNewActivity extends EndorsementGoodActivity {

    {
        isDistribution = "0";
    }
}
