package com.fenleza.poolcontrol.ui.base

// Use only when you have no data inside fragment
class EmptyVM : BaseVM()
