/*
 * Maps product codes 11 through 29 to enum constants for protobuf encoding through Wire's
 * EnumAdapter. getValue gives the wire number, and fromValue turns a number back into a constant.
 */
package com.hh.util.protocol;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ProductType implements WireEnum {
  AppMarket(11),
  Browser(12),
  MultiRun(13),
  LoanMarket(14),
  News(17),
  /**
   * Declared after News (17) although its code is 15, so ordinal() does not equal the wire number
   * minus a fixed offset; convert only through getValue and fromValue.
   */
  ADSdk(15),
  HHPush(16),
  Gatecrasher2(18),
  KarateMaster(19),
  KnifeHit(20),
  Losttrack(21),
  kingludo(22),
  Lastsurvival(23),
  Fongtrave(24),
  RoosterGames(25),
  Onmyoji(26),
  RopeHero(27),
  Fortunecity(28),
  Operation(29);

  public static final ProtoAdapter<ProductType> ADAPTER = new ProtoAdapter_ProductType();

  private final int value;

  private ProductType(int value) {
    this.value = value;
  }

  public static ProductType fromValue(int value) {
    switch (value) {
      case 11: return AppMarket;
      case 12: return Browser;
      case 13: return MultiRun;
      case 14: return LoanMarket;
      case 17: return News;
      case 15: return ADSdk;
      case 16: return HHPush;
      case 18: return Gatecrasher2;
      case 19: return KarateMaster;
      case 20: return KnifeHit;
      case 21: return Losttrack;
      case 22: return kingludo;
      case 23: return Lastsurvival;
      case 24: return Fongtrave;
      case 25: return RoosterGames;
      case 26: return Onmyoji;
      case 27: return RopeHero;
      case 28: return Fortunecity;
      case 29: return Operation;
      // Every code from 11 to 29 maps to exactly one constant; anything else, such as 10 or 30,
      // returns null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ProductType extends EnumAdapter<ProductType> {
    ProtoAdapter_ProductType() {
      super(ProductType.class);
    }

    @Override
    protected ProductType fromValue(int value) {
      // Delegates to the static lookup, so the adapter accepts exactly the same codes.
      return ProductType.fromValue(value);
    }
  }
}
