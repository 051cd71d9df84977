package com.talteno.phone.ui.ota

/**
 * TransferOtaViewModel reports everything through TransferOtaEvent; its state holds nothing.
 */
class TransferOtaState
